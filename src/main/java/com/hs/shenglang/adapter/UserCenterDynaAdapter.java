/*
 * Fills each row of a user's post list from a DynaItemBean: text, a date label, comment and like
 * counts, like state, an under-review label, a photo grid and three tap targets. A tap on the like
 * icon of an unliked post swaps the icon for a one-shot SVGA animation decoded from assets, and
 * onLikeClickListener is called only once that animation finishes or fails to load. A tap on an
 * already-liked icon, or on the count, calls the listener at once. The adapter never changes
 * is_like or like_num itself, so a row only changes after the listener's owner updates the bean
 * and rebinds. The menu opens a bottom dialog that deletes the signed-in member's own post through
 * the host activity, or reports anyone else's; any other tap on the row opens the post's detail
 * screen.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.DynaItemBean;
import com.hs.shenglang.databinding.DialogReportNoTitleBinding;
import com.hs.shenglang.interfaces.OnLikeClickListener;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.ui.dync.DynaDetailActivity;
import com.hs.shenglang.ui.dync.ReportActivity;
import com.hs.shenglang.ui.my.user.UserCenterActivity;
import com.hs.shenglang.utils.TimeUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.view.bgaPhoto.cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import com.hs.shenglang.view.bgaPhoto.cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import com.braritec.android.basic.widget.GeneralDialog;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserCenterDynaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<DynaItemBean> beanList;
    private Context context;
    private OnRecyclerItemClickListener mOnItemClickListener;
    private OnLikeClickListener onLikeClickListener;
    private int type;

    /**
     * Keeps the caller's list itself, so rows follow later changes to it once the caller notifies
     * the adapter; the list must not be null, because getItemCount reads its size directly.
     */
    public UserCenterDynaAdapter(List<DynaItemBean> dataList, Context context, int type) {
        this.beanList = dataList;
        this.context = context;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_center_dyna, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The click listeners set below capture this bean and this position, and they stay
        // attached until the holder is bound again.
        final DynaItemBean itemBean = beanList.get(position);

        if (!TextUtils.isEmpty(itemBean.getContent())) {
            holder.tvContent.setText(itemBean.getContent());
            holder.tvContent.setVisibility(View.VISIBLE);
        } else {
            holder.tvContent.setVisibility(View.GONE);
        }
        long timestamp = itemBean.getAdd_time();
        String year = TimeUtils.descriptiveDataYear(timestamp);
        // The year line appears only when TimeUtils returns text for the timestamp; an empty
        // result hides the view rather than leaving a blank line.
        if (!TextUtils.isEmpty(year)) {
            holder.tv_year.setVisibility(View.VISIBLE);
            holder.tv_year.setText(year);
        } else {
            holder.tv_year.setVisibility(View.GONE);
        }

        String day = TimeUtils.descriptiveDay(timestamp);
        // A non-empty day label takes the place of the two-part date. Otherwise lly_time shows the
        // day and the month with 月 appended, so "05" from descriptiveDataDD and "3" from
        // descriptiveDataMM show as "05" and "3月". Both branches set the visibility of both views
        // because holders are recycled.
        if (!TextUtils.isEmpty(day)) {
            holder.tv_day.setVisibility(View.VISIBLE);
            holder.lly_time.setVisibility(View.GONE);
            holder.tv_day.setText(day);
        } else {
            holder.tv_day.setVisibility(View.GONE);
            holder.lly_time.setVisibility(View.VISIBLE);
            holder.tv_time1.setText(TimeUtils.descriptiveDataDD(timestamp));
            holder.tv_time2.setText(TimeUtils.descriptiveDataMM(timestamp) + "月");
        }
        // Counts of zero or less show a placeholder word instead of a number: 0 comments reads 评论,
        // while 12 reads "12". The like count below follows the same rule with 点赞.
        if (itemBean.getComment_num() > 0) {
            holder.tvCommentNum.setText(String.valueOf(itemBean.getComment_num()));
        } else {
            holder.tvCommentNum.setText("评论");
        }
        if (itemBean.getLike_num() > 0) {
            holder.tvLikeNum.setText(String.valueOf(itemBean.getLike_num()));
        } else {
            holder.tvLikeNum.setText("点赞");
        }

        // Hides the animation view and shows the icon in case the recycled holder was left
        // showing one from an earlier like tap.
        holder.svgaLike.setVisibility(View.GONE);
        holder.ivLike.setVisibility(View.VISIBLE);

        // Only an is_like of exactly 1 marks the icon selected. Any other value clears it, which
        // also resets a recycled holder left selected by an earlier row or by doLikeSvgFinish.
        if (itemBean.getIs_like() == 1) {
            holder.ivLike.setSelected(true);
        } else {
            holder.ivLike.setSelected(false);
        }

        // The under-review label shows only on the signed-in member's own posts whose status is
        // anything but 1; other members' posts never show it.
        if (itemBean.getMember_id() == UserInfoUtils.getInstance().getMemberId() && itemBean.getStatus() != 1) {
            holder.tv_checking.setVisibility(View.VISIBLE);
        } else {
            holder.tv_checking.setVisibility(View.GONE);
        }

        // The icon goes through doLike and may animate first, while a tap on the count below
        // reports the same position at once, with no animation.
        holder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doLike(itemBean, position, holder);
            }
        });

        holder.tvLikeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onLikeClickListener != null) {
                    onLikeClickListener.onLikeClick(position);
                }
            }
        });

        // The grid is shown only for a non-null, non-empty URL list. The cast requires getPic_urls
        // to return an ArrayList at run time; any other List type makes binding throw
        // ClassCastException.
        if (itemBean.getPic_urls() != null && itemBean.getPic_urls().size() > 0) {
            holder.ninePhotoLayout.setVisibility(View.VISIBLE);
            holder.ninePhotoLayout.setData((ArrayList<String>) itemBean.getPic_urls());
            holder.ninePhotoLayout.setDelegate(new BGANinePhotoLayout.Delegate() {
                @Override
                public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                    // Here position is the index of the tapped photo, not the row. The URLs are
                    // copied into a fresh ArrayList for putStringArrayListExtra, and the preview
                    // opens on that index.
                    if (itemBean.getPic_urls() != null && itemBean.getPic_urls().size() > 0) {
                        ArrayList<String> arrayList = new ArrayList<>();
                        arrayList.addAll(itemBean.getPic_urls());
                        Intent photoPickerPreviewIntent = new Intent();
                        photoPickerPreviewIntent.setClass(context, BGAPhotoPreviewActivity.class);
                        photoPickerPreviewIntent.putStringArrayListExtra("EXTRA_PREVIEW_PHOTOS", arrayList);
                        photoPickerPreviewIntent.putExtra("EXTRA_CURRENT_POSITION", position);
                        context.startActivity(photoPickerPreviewIntent);
                    }
                }

                @Override
                public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

                }
            });

        } else {
            holder.ninePhotoLayout.setVisibility(View.GONE);
        }
        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomSheet(itemBean, position);
            }
        });
        holder.llyRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DynaDetailActivity.startDynaDetailActivity(context, itemBean.getId());
            }
        });
    }

    /**
     * An already-liked post goes straight to the listener with no animation. An unliked post plays
     * the animation first, and the listener is then called from doLikeSvgFinish.
     */
    private void doLike(DynaItemBean itemBean, int position, ViewHolder holder) {
        if (itemBean.getIs_like() == 1) {
            if (onLikeClickListener != null) {
                onLikeClickListener.onLikeClick(position);
            }

        } else {
            palySVGAParser(holder, position);
        }
    }

    /**
     * The animation view replaces the icon before decoding starts, and a new parser is made on
     * each tap. With loops set to 1 the file plays once; stepToFrame(0, true) starts it from the
     * first frame, and onFinished hands over to doLikeSvgFinish.
     */
    private void palySVGAParser(ViewHolder holder, int position) {
        holder.ivLike.setVisibility(View.GONE);
        holder.svgaLike.setVisibility(View.VISIBLE);
        holder.svgaLike.setLoops(1);
        SVGAParser parser = new SVGAParser(context);
        parser.decodeFromAssets("like.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (holder.svgaLike != null) {
                    holder.svgaLike.setVideoItem(videoItem);
                    holder.svgaLike.stepToFrame(0, true);
                    holder.svgaLike.setCallback(new SVGACallback() {
                        @Override
                        public void onFinished() {
                            doLikeSvgFinish(holder, position);
                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onStep(int i, double v) {

                        }
                    });
                }
            }

            @Override
            public void onError() {
                // A failed decode still restores the icon and reports the like, so an unreadable
                // asset does not stop the action.
                doLikeSvgFinish(holder, position);
            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(List<? extends File> list) {

            }
        });
    }

    /**
     * Restores the icon and marks it selected before the listener runs, whatever the listener then
     * does. A holder rebound to another row meanwhile keeps its views.
     */
    private void doLikeSvgFinish(ViewHolder holder, int position) {
        if (holder.getAdapterPosition() == position) {
            holder.svgaLike.stopAnimation();
            holder.svgaLike.clear();
            holder.ivLike.setVisibility(View.VISIBLE);
            holder.ivLike.setSelected(true);
            holder.svgaLike.setVisibility(View.GONE);
        }
        // The listener gets the position captured when the icon was tapped, even if the holder has
        // since been rebound to another row.
        if (onLikeClickListener != null) {
            onLikeClickListener.onLikeClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * With no listener set, likes still animate but nothing is told, since every call site checks
     * for null first.
     */
    public void setOnLikeClickListener(OnLikeClickListener likeClickListener) {
        onLikeClickListener = likeClickListener;
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * svgaLike and ivLike share one slot. Binding and doLikeSvgFinish show the icon and hide the
     * animation, and palySVGAParser does the reverse.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCommentNum;
        public TextView tvLikeNum;
        public TextView tvContent;
        public ImageView ivMore;
        public ImageView ivLike;
        public BGANinePhotoLayout ninePhotoLayout;
        public LinearLayout llyRoot;
        public SVGAImageView svgaLike;
        public TextView tv_year, tv_day, tv_time1, tv_time2;
        public LinearLayout lly_time;
        public TextView tv_checking;

        public ViewHolder(View view) {
            super(view);
            tvCommentNum = view.findViewById(R.id.tv_comment_num);
            tvLikeNum = view.findViewById(R.id.tv_like_num);
            tvContent = view.findViewById(R.id.tv_dync_content);
            ninePhotoLayout = view.findViewById(R.id.npl_item_moment_photos);
            ivMore = view.findViewById(R.id.iv_more);
            ivLike = view.findViewById(R.id.iv_like);
            llyRoot = view.findViewById(R.id.lly_root);
            svgaLike = view.findViewById(R.id.svga_like);
            tv_year = view.findViewById(R.id.tv_year);
            tv_day = view.findViewById(R.id.tv_day);
            tv_time1 = view.findViewById(R.id.tv_time1);
            tv_time2 = view.findViewById(R.id.tv_time2);
            lly_time = view.findViewById(R.id.lly_time);
            tv_checking = view.findViewById(R.id.tv_checking);
        }
    }

    /**
     * Builds a full-width dialog pinned to the bottom of the window. The look-info entry is always
     * hidden, and the second entry reads 删除 for the signed-in member's own post and 举报 for anyone
     * else's.
     */
    private void showBottomSheet(DynaItemBean itemBean, int position) {
        new GeneralDialog.Builder<>()
                .layoutId(R.layout.dialog_report_no_title)//布局id
                .setCanceledOnTouchOutside(true)//是否点击外边取消弹窗
                .gravity(Gravity.BOTTOM)//弹窗内容在Window中对齐方式
                .width(WindowManager.LayoutParams.MATCH_PARENT)//弹窗窗口宽
                .height(WindowManager.LayoutParams.WRAP_CONTENT)//弹窗窗口高
                .intercept(new GeneralDialog.GeneralDialogEvent<DialogReportNoTitleBinding>() {
                    @Override
                    public void getView(DialogReportNoTitleBinding binding) {
                        binding.tvLookInfo.setVisibility(View.GONE);
                        if (itemBean.getMember_id() == UserInfoUtils.getInstance().getMemberId()) {
                            binding.tvReport.setText("删除");
                        } else {
                            binding.tvReport.setText("举报");
                        }
                    }
                })
                .addClickViews(R.id.tv_cancel,R.id.tv_report, R.id.tv_look_info)//点击监听事件
                .bindingCallbackClickOn(new GeneralDialog.OnBindingClickCallback<DialogReportNoTitleBinding>() {
                    @Override
                    public void onClick(GeneralDialog dialog, DialogReportNoTitleBinding bind, View view) {
                        // Every registered click ends in dismiss after the switch; cancel has no
                        // other effect.
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                break;
                            case R.id.tv_report:
                                // Ownership is checked again at click time. Deletion is handed to
                                // the host activity, and only UserCenterActivity and MainActivity
                                // hosts are handled, so with any other context the tap just closes
                                // the dialog. Other members' posts open ReportActivity with the
                                // post id and 2.
                                if (itemBean.getMember_id() == UserInfoUtils.getInstance().getMemberId()) {
                                    if (context instanceof UserCenterActivity) {
                                        ((UserCenterActivity) context).doDeleteDync(itemBean);
                                    } else if (context instanceof MainActivity) {
                                        ((MainActivity) context).doDeleteDync(itemBean);
                                    }
                                } else {
                                    ReportActivity.startReportActivity(context, itemBean.getId(), 2);
                                }

                                break;

                        }
                        dialog.dismiss();
                    }
                })
                .Build(context).show();
    }
}
