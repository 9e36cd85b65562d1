/*
 * Backs a contacts list view by keeping its own copy of PhoneBookBean rows and drawing each row
 * with a name, an avatar, up to three group labels and an optional letter header. A row shows the
 * header only when it is the first row whose sort letter starts with the same character.
 * getSectionForPosition and getPositionForSection work together to find that row. Because of this,
 * rows group under one header only when the list is already ordered by sort letter, for example
 * with PinyinComparator. Every data setter replaces the internal copy and then triggers a redraw.
 */
package com.braritec.android.ui.view.sidebar;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.braritec.android.basic.util.image.ImageLoader;
import com.braritec.android.ui.R;

import java.util.ArrayList;
import java.util.List;

public class SortAdapter extends BaseAdapter implements SectionIndexer {

    private Context mContext;
    /**
     * The constructor and setters refill this list from the caller's list, so later adds or
     * removes on the caller's list do not reach the adapter until it is set again.
     */
    private List<PhoneBookBean> list = new ArrayList<>();

    public SortAdapter(Context mContext, List<PhoneBookBean> list) {
        this.mContext = mContext;
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();

    }

    /**
     * Behaves the same as setData: it replaces the whole contents and then notifies the view.
     */
    public void updateListView(List<PhoneBookBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(List<PhoneBookBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public PhoneBookBean getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the data is replaced.
        return position;
    }

    public View getView(int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder;
        // A new row is inflated only when there is no recycled view; the holder stored in the tag
        // saves repeated findViewById lookups.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.item_contacts, null);
            viewHolder.tvHead = view.findViewById(R.id.head_img);
            viewHolder.tvTitle = view.findViewById(R.id.name);
            viewHolder.tvLetter = view.findViewById(R.id.catalog);
            viewHolder.userType1 = view.findViewById(R.id.userType1);
            viewHolder.userType2 = view.findViewById(R.id.userType2);
            viewHolder.userType3 = view.findViewById(R.id.userType3);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final PhoneBookBean mContent = getItem(position);

        int section;
        try {
            section = getSectionForPosition(position);
        } catch (Exception e) {
            section = 0;
        }
        // Example: sort letters [A, A, B] give section 65 for rows 0 and 1.
        // getPositionForSection(65) returns 0, so only row 0 shows the "A" header and row 2 shows
        // "B".
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.getSortLetters());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }

        // All three labels are hidden first because a recycled view may still show the previous
        // row's group labels.
        viewHolder.userType1.setVisibility(View.GONE);
        viewHolder.userType2.setVisibility(View.GONE);
        viewHolder.userType3.setVisibility(View.GONE);

        List<BaseBean> group = list.get(position).group;

        if (group != null) {
            // Only indexes 0 to 2 fill a label; any further groups fall to the default case and
            // are not shown.
            for (int i = 0; i < group.size(); i++) {
                switch (i) {
                    case 0:
                        viewHolder.userType1.setText(group.get(i).name);
                        viewHolder.userType1.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        viewHolder.userType2.setText(group.get(i).name);
                        viewHolder.userType2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        viewHolder.userType3.setText(group.get(i).name);
                        viewHolder.userType3.setVisibility(View.VISIBLE);
                    default:
                        break;
                }
            }
        }

        // The first row always gets the built-in service icon, whatever its avatarUrl holds.
        if (position == 0) {
            viewHolder.tvHead.setImageResource(R.mipmap.icon_custom_service);
        } else {
            String avatarUrl = list.get(position).avatarUrl;
            if (!TextUtils.isEmpty(avatarUrl)) {
                // The size query is appended only to non-empty URLs, which asks for a 100*100
                // image; a null or empty URL is passed to the loader unchanged.
                avatarUrl = avatarUrl + "?size=100*100";
            }
            ImageLoader.getInstance().load(mContext, avatarUrl, viewHolder.tvHead);
        }
        viewHolder.tvTitle.setText(this.list.get(position).getNickname());

        return view;
    }

    final static class ViewHolder {
        ImageView tvHead;
        TextView tvLetter;
        TextView tvTitle;
        TextView userType1;
        TextView userType2;
        TextView userType3;
    }

    /**
     * Returns the first character's code as an int, for example "B" gives 66. A missing or empty
     * sort letter is caught and gives 0.
     */
    public int getSectionForPosition(int position) {
        try {
            return list.get(position).getSortLetters().charAt(0);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Scans from the top for the first row whose uppercased first character equals the section
     * code. It returns -1 when nothing matches, or when a row with a missing or empty sort letter
     * is reached before a match.
     */
    public int getPositionForSection(int section) {
        try {
            for (int i = 0; i < getCount(); i++) {
                String sortStr = list.get(i).getSortLetters();
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
        } catch (Exception e) {
        }
        return -1;
    }

    private String getAlpha(String str) {
        // Takes the first character of the trimmed string and uppercases it. Any non-letter, such
        // as a digit or a Chinese character, maps to "#".
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
