/*
 * A compound view that shows one task inside the view_task layout: its picture, title, award
 * amount and award icon, an optional progress count and one action button. Call setShowProgress
 * before initView, because the flag is read only there. initView fills every view, styles the
 * button through setButtonUI, and makes a button tap call the ItemClickCallBack. refreshUI
 * re-styles the button only, after the task's finish or award state changes.
 */
package com.hs.shenglang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.TaskBean;
import com.braritec.android.basic.util.image.ImageLoader;

public class TaskView extends RelativeLayout {

    private Context mContext;
    private View rootView;

    private ImageView iv_task_image;
    private TextView tv_task_name;
    private ImageView iv_task_award_image;
    private TextView tv_task_award;
    private TextView tv_task_btn;
    private TextView tv_task_progress;

    /**
     * Only initView reads this flag. When it is false, the progress text keeps whatever visibility
     * the layout gives it.
     */
    private boolean showProgress = false;

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public TaskView(Context context) {
        super(context);
        init(context);
    }

    public TaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view. The
     * returned rootView is this view, and every lookup below searches it.
     */
    private void init(Context context) {
        this.mContext = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.view_task, this, true);
        iv_task_image = rootView.findViewById(R.id.iv_task_image);
        tv_task_name = rootView.findViewById(R.id.tv_task_name);
        tv_task_award = rootView.findViewById(R.id.tv_task_award);
        iv_task_award_image = rootView.findViewById(R.id.iv_task_award_image);
        tv_task_btn = rootView.findViewById(R.id.tv_task_btn);
        tv_task_progress = rootView.findViewById(R.id.tv_task_progress);
    }

    /**
     * The attributes are not read, so all three constructors end in the same setup.
     */
    private void init(Context context, AttributeSet attributeSet) {
        init(context);
    }

    public void initView(TaskBean.DayBean data, ItemClickCallBack callBack) {
        if (showProgress) {
            tv_task_progress.setVisibility(View.VISIBLE);
            // Shows done and target counts in brackets; for example, now_num 2 and task_num 5
            // display "(2/5)".
            tv_task_progress.setText("(" + data.getNow_num() + "/" + data.getTask_num() + ")");
        }
        ImageLoader.getInstance().load(mContext, data.getPic_url(), iv_task_image, new int[]{R.mipmap.task_default});
        tv_task_name.setText(data.getTitle());
        tv_task_award.setText("+" + data.getAward_num());
        // The award type is compared by calling equals on it, so it must not be null. An unmatched
        // type gets the default award icon.
        if (data.getAward_type().equals("BEAN")) {
            iv_task_award_image.setImageResource(R.mipmap.mine_money_icon_coin_small);
        } else if (data.getAward_type().equals("DIAMOND")) {
            iv_task_award_image.setImageResource(R.mipmap.mine_money_icon_diman_big);
        } else if (data.getAward_type().equals("GOLD")) {
            iv_task_award_image.setImageResource(R.mipmap.mine_money_icon_gold_big);
        } else {
            iv_task_award_image.setImageResource(R.mipmap.task_award_defaule);
        }
        setButtonUI(mContext, data);
        // The listener reads has_finish from the bound object when the tap happens, not at bind
        // time. A refreshUI call with a different object therefore changes the look but not what a
        // tap does.
        tv_task_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 means the task is not done, so the tap asks the caller to open the page named
                // by jump_sign. Any other value sends the task id, as a string, to completeTask.
                if (data.getHas_finish() == 0) {
                    callBack.toView(data.getJump_sign());
                } else {
                    callBack.completeTask("" + data.getId());
                }
            }
        });
    }

    public interface ItemClickCallBack {

        void toView(String jumpPage);

        void completeTask(String taskId);
    }

    /**
     * Picks one of three button styles from has_finish and get_award. Any other combination, such
     * as has_finish 2, leaves the button's previous text, color and background as they were.
     */
    private void setButtonUI(Context context, TaskBean.DayBean data) {
        if (data.getHas_finish() == 0) {
            //去完成
            tv_task_btn.setText(context.getString(R.string.to_complete));
            tv_task_btn.setTextColor(getResources().getColor(R.color.color_ff3622));
            tv_task_btn.setBackgroundResource(R.drawable.corners_25_stroke_main_color);
        } else if (data.getHas_finish() == 1 && data.getGet_award() == 0) {
            //领取
            tv_task_btn.setText(context.getString(R.string.receive_award));
            tv_task_btn.setTextColor(getResources().getColor(R.color.white));
            tv_task_btn.setBackgroundResource(R.drawable.corners_25_solid_main_color);
        } else if (data.getHas_finish() == 1 && data.getGet_award() == 1) {
            //已完成
            tv_task_btn.setText(context.getString(R.string.already_complete));
            tv_task_btn.setTextColor(getResources().getColor(R.color.grey_9894a1));
            tv_task_btn.setBackgroundResource(R.drawable.corners_25_solid_484255);
        }
    }

    public void refreshUI(Context context, TaskBean.DayBean data) {
        setButtonUI(context, data);
    }

}
