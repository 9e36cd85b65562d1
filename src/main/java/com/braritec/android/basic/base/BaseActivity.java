package com.braritec.android.basic.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braritec.android.basic.databinding.AppTitleBinding;
import com.braritec.android.basic.databinding.TitleLayoutBinding;
import com.braritec.android.basic.mvp.IPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base of the app's screens. The subclass names its layout in initView, which is bound to mBinding;
 * a title bar is put above it when isLoadTitleLayout() (title_layout, bound to titleLayoutBinding)
 * or needSuperTitle() (app_title, titleBinding) says so. Then initData runs, and the screen is
 * registered with EventBus unless it turned that off with setOpenEventBus(false).
 */
public abstract class BaseActivity<B extends ViewDataBinding, P extends IPresenter> extends AppCompatActivity {

    protected String TAG = getClass().getSimpleName();

    protected B mBinding;
    protected AppTitleBinding titleBinding;
    protected TitleLayoutBinding titleLayoutBinding;

    /** When false, the back key does not finish the screen. */
    protected boolean backPressedFinish = true;

    private boolean openEventBus = true;

    /** Returns the id of the screen's layout. */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public boolean needSuperTitle() {
        return false;
    }

    public boolean isLoadTitleLayout() {
        return false;
    }

    public void setOpenEventBus(boolean openEventBus) {
        this.openEventBus = openEventBus;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = initView(savedInstanceState);
        boolean loadTitleLayout = isLoadTitleLayout();
        if (loadTitleLayout || needSuperTitle()) {
            LayoutInflater inflater = getLayoutInflater();
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            if (loadTitleLayout) {
                titleLayoutBinding = TitleLayoutBinding.inflate(inflater, root, true);
            } else {
                titleBinding = AppTitleBinding.inflate(inflater, root, true);
            }
            mBinding = DataBindingUtil.inflate(inflater, layoutId, root, false);
            root.addView(mBinding.getRoot(), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            setContentView(root);
            initTitleDefaultUI();
        } else {
            mBinding = DataBindingUtil.setContentView(this, layoutId);
        }
        initData(savedInstanceState);
        if (openEventBus && !EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
                // The screen has no @Subscribe method: nothing to deliver to it.
                openEventBus = false;
            }
        }
    }

    /** The title bar's back button leaves the screen as the back key does. */
    protected void initTitleDefaultUI() {
        if (titleLayoutBinding != null) {
            titleLayoutBinding.ivBack.setOnClickListener(v -> onBackPressed());
        }
        if (titleBinding != null) {
            titleBinding.ivBack.setOnClickListener(v -> onBackPressed());
        }
    }

    @Override
    public void onBackPressed() {
        if (backPressedFinish) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (openEventBus && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }
}
