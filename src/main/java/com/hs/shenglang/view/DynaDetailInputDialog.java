package com.hs.shenglang.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.AnswerBean;
import com.hs.shenglang.bean.CommentBean;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.config.EventBusConfig;
import com.hs.shenglang.databinding.ItemDynaDetailInputTopBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Comment box of a post's detail page. Sending posts the text as an ACTION_ANSWER_QUESTION event:
 * a reply to commentBean when one is set, else a comment on the post. position is where the list
 * scrolls back to after sending.
 */
public class DynaDetailInputDialog extends BaseBottomDialog {
    public final EditText input2;
    public CommentBean commentBean;
    public int position;

    public DynaDetailInputDialog(Activity act_context) {
        super(act_context);
        setContentView(R.layout.item_dyna_detail_input_top);
        ItemDynaDetailInputTopBinding mBinding = (ItemDynaDetailInputTopBinding) viewDataBinding;
        input2 = mBinding.input2;
        mBinding.answer2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.answer2) {
            return;
        }
        String content = input2.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入评论内容");
            return;
        }
        int commentId = commentBean == null ? 0 : commentBean.getId();
        EventBus.getDefault().post(new MessageEvent(EventBusConfig.ACTION_ANSWER_QUESTION, new AnswerBean(commentId, content)));
    }
}
