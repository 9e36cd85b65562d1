/*
 * Fills a grid of room background thumbnails for an AdapterView and loads each image from a mipmap
 * resource whose name is built from its position. One cell is marked as selected with an overlay.
 * Tapping a thumbnail stores its position as the selection, redraws all cells so only that overlay
 * stays visible, then tells the listener.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hs.shenglang.R;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.magicindicator.buildins.UIUtil;

import java.util.List;

public class BackgroundImageAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> list;
    private LayoutInflater mlayoutInflater;
    /**
     * Index of the highlighted cell. It starts from the constructor argument and changes on each
     * tap.
     */
    private int selectPosition = 0;
    private OnRecyclerItemClickListener mOnItemClickListener;
    private final int numColumns = 3;
    private int dp6;
    /**
     * Top margin in pixels, converted once from 16dp in the constructor.
     */
    private int dp16 = 0;

    public BackgroundImageAdapter(Context mContext, List<String> list, int selectPosition) {
        this.mlayoutInflater = LayoutInflater.from(mContext);
        this.list = list;
        this.mContext = mContext;
        this.selectPosition = selectPosition;
        dp6 = UIUtil.dip2px(mContext, 6);
        dp16 = UIUtil.dip2px(mContext, 16);
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        // Only the list's size sets the cell count, and the list must be non-null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {

        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Inflates a view and caches its children in a tag-held ViewHolder only when no recycled
        // view is supplied; otherwise the cached holder comes from the tag.
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_background_image, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_background_image = (ImageView) convertView.findViewById(R.id.iv_background_image);

            viewHolder.iv_select_image = (RelativeLayout) convertView.findViewById(R.id.iv_select);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BackgroundImageAdapter.ViewHolder) convertView.getTag();
        }

        // background images are named room_bg1, room_bg2, ... in mipmap
        viewHolder.iv_background_image.setImageResource(getResId("room_bg" + (position + 1), mContext));

        // The cast requires the image's parent to be a ConstraintLayout. The margin is written
        // into the existing params object.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.iv_background_image.getLayoutParams();
        layoutParams.topMargin = dp16;

        viewHolder.iv_background_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored before notifyDataSetChanged, so the redraw shows the
                // overlay on the tapped cell and hides it on the previously selected one.
                selectPosition = position;
                notifyDataSetChanged();
                mOnItemClickListener.onItemClick(v, position);

            }
        });
        // Both branches set visibility because recycled views keep whatever state they last had.
        if (position == selectPosition) {
            viewHolder.iv_select_image.setVisibility(View.VISIBLE);

        } else {
            viewHolder.iv_select_image.setVisibility(View.GONE);

        }

        return convertView;
    }


    /**
     * Resolves a resource id by name among the app package's mipmap resources; getIdentifier
     * returns 0 when no such name exists. For example, position 4 looks up room_bg5.
     */
    public int getResId(String variableName, Context context) {
        return context.getResources().getIdentifier(variableName, "mipmap", context.getPackageName());

    }

    class ViewHolder {
        public ImageView iv_background_image;
        public RelativeLayout iv_select_image;
    }

}
