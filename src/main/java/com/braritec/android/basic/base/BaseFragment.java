/*
 * Base fragment that binds its layout. onCreateView asks the subclass for the layout id through
 * initView, inflates it into mBinding with DataBindingUtil and returns the binding's root.
 * onViewCreated then calls initData, so subclasses can already use mBinding there. mContext is set
 * in onAttach, which runs before both.
 */
package com.braritec.android.basic.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.braritec.android.basic.mvp.IPresenter;

/**
 * Base of the app's fragments: the layout named by initView is bound to mBinding, then initData
 * runs once the view exists.
 */
public abstract class BaseFragment<B extends ViewDataBinding, P extends IPresenter> extends Fragment {

    protected String TAG = getClass().getSimpleName();

    protected B mBinding;
    /**
     * Null until onAttach has run.
     */
    protected Context mContext;

    /** Returns the id of the fragment's layout. */
    public abstract int initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract boolean needSuperTitle();

    public abstract void setData(@Nullable Object data);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would give the view two parents.
        mBinding = DataBindingUtil.inflate(inflater, initView(inflater, container, savedInstanceState), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The data step comes after super, once the view hierarchy exists.
        initData(savedInstanceState);
    }
}
