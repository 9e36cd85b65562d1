/*
 * Shows the mic seats a gift can be sent to and tracks a multi-selection in checkList, a Boolean
 * list parallel to the seat list. setListState rebuilds that list as all false and then preselects
 * each seat whose member id equals the id given to the constructor. A tap toggles one seat,
 * recolours its avatar border and reports the new total through OnUserSelectCallback. allCheck
 * selects or clears every occupied seat at once. Callers read the result back as comma-joined
 * member ids and seat numbers.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.MicSeatsBean;
import com.hs.shenglang.magicindicator.buildins.UIUtil;
import com.hs.shenglang.utils.ImageLoad;
import com.braritec.android.ui.layout.SSImageView;

import java.util.ArrayList;
import java.util.List;

public class RoomGiveUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MicSeatsBean> list;
    private Context mContext;
    private OnUserSelectCallback callback;
    /**
     * One flag per seat, at the same index as list. setListState keeps the two lists the same
     * length.
     */
    private List<Boolean> checkList = new ArrayList<>();
    /**
     * Number of checked seats, updated only by taps and allCheck. A seat preselected by
     * setListState is not counted until one of those runs.
     */
    private int selectNum = 0;
    private int dp12 = 0;
    private int dp7;
    private int mSlectMemberId;

    public RoomGiveUserAdapter(Context mContext, List<MicSeatsBean> list, int mSlectMemberId) {
        this.mContext = mContext;
        // Must be assigned before setListState runs, because setSelectMember reads it to preselect
        // matching seats.
        this.mSlectMemberId = mSlectMemberId;
        setListState(list);
        dp7 = UIUtil.dip2px(mContext, 7);
        dp12 = UIUtil.dip2px(mContext, 12);
    }

    public void setSelectCallback(OnUserSelectCallback callback) {
        this.callback = callback;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setListState(List<MicSeatsBean> list) {
        this.list = list;
        checkList.clear();
        for (int i = 0; i < list.size(); i++) {
            checkList.add(false);
        }
        setSelectMember();
    }

    public void setSelectMember() {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getMember_id() == mSlectMemberId) {
                    checkList.set(i, true);
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_give_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // An empty seat drops its click handler and restores the layout visibility recorded at
        // inflation, then skips the rest of binding.
        if (list.get(position).getMember_info() == null || list.get(position).getMember_id() == 0) {
            viewHolder.layout.setOnClickListener(null);
            viewHolder.layout.setVisibility(viewHolder.emptyVisibility);
            return;
        }

        if (list.get(position).getMember_info() != null) {
            ImageLoad.setImage(viewHolder.iv_user, list.get(position).getMember_info().getAvatar_url());
        }

        // A host seat shows a label instead of a seat number and has mask colour 0 on its avatar.
        // Other seats show the text from getStrNum and a translucent mask colour.
        if (list.get(position).getMember_host() == 1) {
            viewHolder.tvHost.setText("主持");
            viewHolder.tvHost.setVisibility(View.VISIBLE);
            viewHolder.tv_content.setVisibility(View.GONE);
            viewHolder.iv_user.setMaskColor(0);
        } else {
            viewHolder.tvHost.setVisibility(View.GONE);
            // mic_num is shifted down by one before the lookup. So mic_num 9 maps to 8 and shows
            // the fixed label, mic_num 2 shows "1", and mic_num 1 shows an empty string.
            viewHolder.tv_content.setText(getStrNum(list.get(position).getMic_num() - 1));
            viewHolder.tv_content.setVisibility(View.VISIBLE);
            viewHolder.iv_user.setMaskColor(Color.parseColor("#82010101"));
        }


        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles this seat, recolours its border, then recounts every flag. The callback
                // fires once, after the last flag is counted, so the total it reports includes
                // this tap. The callback must be set before the first tap.
                checkList.set(position, !checkList.get(position));
                checkClick(position, viewHolder, viewHolder.tv_content);
                selectNum = 0;
                for (int i = 0; i < checkList.size(); i++) {
                    if (checkList.get(i)) selectNum++;
                    if (i == checkList.size() - 1)
                        callback.onSelect(view, position, selectNum);
                }
            }
        });

        checkClick(position, viewHolder, viewHolder.tv_content);
        viewHolder.layout.setVisibility(View.VISIBLE);
    }

    /**
     * Only the avatar border depends on the flag: the highlight colour when checked, transparent
     * otherwise.
     */
    private void checkClick(int position, ViewHolder viewHolder, TextView getTextView) {
        if (checkList.get(position)) {
            viewHolder.iv_user.setBorderColor(mContext.getResources().getColor(R.color.color_845AFE));
        } else {
            viewHolder.iv_user.setBorderColor(mContext.getResources().getColor(R.color.transparent));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void allCheck(boolean check) {
        selectNum = 0;
        for (int i = 0; i < list.size(); i++) {
            // Empty seats are always set false, whether selecting or clearing. For example,
            // selecting all with 5 occupied seats out of 9 leaves selectNum at 5.
            checkList.set(i, check && !isEmptySeat(i));
            if (checkList.get(i)) selectNum++;
        }
        notifyDataSetChanged();
    }

    private boolean isEmptySeat(int i) {
        return list.get(i).getMember_info() == null || list.get(i).getMember_id() == 0;
    }

    /**
     * Empty seats are skipped, so a list holding only empty seats counts as all checked.
     */
    public boolean isAllCheck() {
        for (int i = 0; i < list.size(); i++) {
            if (!checkList.get(i) && !isEmptySeat(i)) return false;
        }
        return true;
    }

    public String getCheckUserId() {
        String str = "";
        for (int i = 0; i < checkList.size(); i++) {
            // Two checked seats with ids 12 and 34 build "12,34,", which is trimmed to "12,34".
            // With nothing checked the method returns an empty string.
            if (checkList.get(i)) str = str + list.get(i).getMember_id() + ",";
        }
        if (str != "") str = str.substring(0, str.length() - 1);
        return str;
    }

    public String getCheckNo() {
        String str = "";
        for (int i = 0; i < checkList.size(); i++) {
            if (checkList.get(i)) str = str + list.get(i).getMic_num() + ",";
        }
        if (str != "") str = str.substring(0, str.length() - 1);

        // Unlike getCheckUserId, having no checked seat yields "0" rather than an empty string.
        if (str.equals("")) str = "0";
        return str;
    }


    /**
     * Maps 1 to 7 to their digits and 8 to a fixed label. Any other value, including 0 or a
     * negative one, gives an empty string.
     */
    public String getStrNum(int num) {
        String no = "";
        switch (num) {
            case 1:
                no = "1";
                break;
            case 2:
                no = "2";
                break;
            case 3:
                no = "3";
                break;
            case 4:
                no = "4";
                break;
            case 5:
                no = "5";
                break;
            case 6:
                no = "6";
                break;
            case 7:
                no = "7";
                break;
            case 8:
                no = "老板位";
                break;
        }
        return no;
    }


    public interface OnUserSelectCallback {
        void onSelect(View view, int position, int selectNum);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_content, tvHost;
        private LinearLayout layout;
        public SSImageView iv_user;
        /**
         * The layout's visibility as inflated, which empty seats are set back to so they appear as
         * the layout file defines.
         */
        private int emptyVisibility;

        public ViewHolder(View view) {
            super(view);
            tv_content = view.findViewById(R.id.tv_content);
            tvHost = view.findViewById(R.id.tv_host);
            iv_user = view.findViewById(R.id.iv_user);
            layout = view.findViewById(R.id.layout);
            emptyVisibility = layout.getVisibility();
        }
    }
}
