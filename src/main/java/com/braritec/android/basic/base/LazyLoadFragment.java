package com.braritec.android.basic.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment that loads its data only while the user sees it: lazyLoad() runs once the view is
 * initialised (isInit) and whenever the page becomes visible, stopLoad() when it is hidden.
 */
public abstract class LazyLoadFragment extends Fragment {

    protected String TAG = getClass().getSimpleName();

    /** The inflated layout of setContentView(). */
    protected View view;
    /** True once initView() has run on the view. */
    protected boolean isInit = false;

    /** Returns the id of the fragment's layout. */
    public abstract int setContentView();

    protected abstract void initView();

    protected abstract void lazyLoad();

    protected abstract void stopLoad();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(setContentView(), container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        isInit = true;
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isInit) {
            if (isVisibleToUser) {
                lazyLoad();
            } else {
                stopLoad();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
    }
}
