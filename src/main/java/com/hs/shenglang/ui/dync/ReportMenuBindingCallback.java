/*
 * Acts on a tap in a post's menu sheet, using the same own-post test as ReportMenuEvent so that
 * each button does what its label says. Any tap, including one on an unhandled view, closes the
 * sheet.
 */
package com.hs.shenglang.ui.dync;

import android.view.View;

import com.braritec.android.basic.widget.GeneralDialog;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.DynaItemBean;
import com.hs.shenglang.databinding.DialogReportBinding;
import com.hs.shenglang.utils.UserInfoUtils;

/**
 * Taps in the post's menu sheet: delete one's own post or report another's, follow or unfollow
 * the author; every button closes the sheet.
 */
public class ReportMenuBindingCallback implements GeneralDialog.OnBindingClickCallback<DialogReportBinding> {
    private final DynaItemBean bean;
    private final DynaDetailActivity activity;

    public ReportMenuBindingCallback(DynaItemBean bean, DynaDetailActivity activity) {
        this.bean = bean;
        this.activity = activity;
    }

    @Override
    public void onClick(GeneralDialog dialog, DialogReportBinding binding, View v) {
        int id = v.getId();
        if (id == R.id.tv_report) {
            // The post is one's own when its member_id equals the signed-in user's id, and then
            // the button deletes it; otherwise it opens reporting for this post's id, passing 2.
            if (bean.getMember_id() == UserInfoUtils.getInstance().getMemberId()) {
                activity.doDeleteDyna(bean);
            } else {
                ReportActivity.startReportActivity(activity, bean.getId(), 2);
            }
        } else if (id == R.id.tv_look_info) {
            // is_follow 1 means already followed, so the tap unfollows; any other value follows.
            if (bean.getIs_follow() == 1) {
                activity.deleteFollows();
            } else {
                activity.postFollows();
            }
        }
        dialog.dismiss();
    }
}
