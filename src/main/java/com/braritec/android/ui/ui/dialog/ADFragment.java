/*
 * Shows a title and a scrollable notice in a dialog that its OK view dismisses. newInstance stores
 * both strings in the argument bundle, and onCreate removes the title bar. onViewCreated then
 * reads the strings back and fills the layout. Without arguments the views keep their layout text
 * and OK gets no listener.
 */
package com.braritec.android.ui.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.braritec.android.ui.R;
import com.braritec.android.ui.utils.SystemUtils;

public class ADFragment extends DialogFragment implements View.OnClickListener {
    private String mContent;
    private String mTitle;

    /**
     * The keys "content" and "title" must match those read in onViewCreated.
     */
    public static ADFragment newInstance(String content, String title) {
        Bundle arg = new Bundle();
        arg.putString("content", content);
        arg.putString("title", title);
        ADFragment fragment = new ADFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar is dropped when the dialog is made, before the view becomes its content.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_ad, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only cancelling by an outside touch is turned off here. The transparent window
        // background lets the layout's own background show.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Bundle bundle = getArguments();
        if (bundle != null) {
            mContent = bundle.getString("content");
            mTitle = bundle.getString("title");
            initViews(view);
        }
    }

    private void initViews(View view) {
        LinearLayout llyView = view.findViewById(R.id.lly_view);
        int screenWidth = SystemUtils.getScreenWidth(getContext());
        // The cast requires lly_view to sit in a RelativeLayout. Its width becomes 70% of the
        // screen, e.g. 756 px on a 1080 px screen.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llyView.getLayoutParams();
        layoutParams.width = (int) (screenWidth * 0.7);
        llyView.setLayoutParams(layoutParams);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvNotice = view.findViewById(R.id.tv_notice);
        tvTitle.setText(mTitle);
        tvNotice.setText(mContent);
        // Lets a notice longer than its view scroll inside the TextView.
        tvNotice.setMovementMethod(ScrollingMovementMethod.getInstance());

        TextView tvOk = view.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
