/*
 * Sets up a post's menu sheet before it shows, choosing its buttons by whether the post belongs to
 * the signed-in user.
 */
package com.hs.shenglang.ui.dync;

import android.view.View;

import com.braritec.android.basic.widget.GeneralDialog;
import com.hs.shenglang.bean.DynaItemBean;
import com.hs.shenglang.databinding.DialogReportBinding;
import com.hs.shenglang.utils.UserInfoUtils;

/**
 * Fills the post's menu sheet: "删除" for one's own post; otherwise "举报" and a follow toggle
 * for the author.
 */
public class ReportMenuEvent implements GeneralDialog.GeneralDialogEvent<DialogReportBinding> {
    private final DynaItemBean bean;

    public ReportMenuEvent(DynaItemBean bean) {
        this.bean = bean;
    }

    @Override
    public void getView(DialogReportBinding binding) {
        // Own post: only the delete button stays, and the follow row and its two divider lines are
        // hidden.
        if (bean.getMember_id() == UserInfoUtils.getInstance().getMemberId()) {
            binding.tvReport.setText("删除");
            binding.tvLookInfo.setVisibility(View.GONE);
            binding.reportLine.setVisibility(View.GONE);
            binding.topLine.setVisibility(View.GONE);
        } else {
            // Another user's post: a report button plus a follow toggle labelled from is_follow,
            // where 1 reads as already followed.
            binding.tvReport.setText("举报");
            binding.vReportLine.setVisibility(View.GONE);
            binding.tvLookInfo.setVisibility(View.VISIBLE);
            binding.tvLookInfo.setText(bean.getIs_follow() == 1 ? "取消关注" : "关注");
        }
    }
}
