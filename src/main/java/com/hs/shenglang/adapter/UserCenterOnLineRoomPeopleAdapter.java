/*
 * Shows one avatar per GuessLikeBean, loaded from member_avatar_url through ImageLoader. The list
 * and the context come from setters rather than a constructor, and both must be set before any row
 * is bound. Until the list is set, getItemCount returns 0, so no row is bound.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.GuessLikeBean;
import com.braritec.android.basic.util.image.ImageLoader;

import java.util.List;

public class UserCenterOnLineRoomPeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GuessLikeBean> guessLikeBeanLists;
    private Context context;

    /**
     * Replaces the list reference without notifying the RecyclerView; the caller must call a
     * notify method for rows to change.
     */
    public void setGuessLikeBeanLists(List<GuessLikeBean> guessLikeBeanLists) {
        this.guessLikeBeanLists = guessLikeBeanLists;
    }

    /**
     * The context is passed to ImageLoader on each bind, so it must be set before the list is
     * shown.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_user_center_online_live_people, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ImageLoader.getInstance().load(context, guessLikeBeanLists.get(position).getMember_avatar_url(), viewHolder.photo, R.mipmap.default_head);
    }

    @Override
    public int getItemCount() {
        return guessLikeBeanLists != null ? guessLikeBeanLists.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView photo;

        public ViewHolder(View view) {
            super(view);
            photo = view.findViewById(R.id.photo);
        }

    }
}
