/*
 * An empty fragment that only inflates the banner item layout. It has no data, no listeners and no
 * base title bar.
 */
package com.hs.shenglang.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.hs.shenglang.R;
import com.hs.shenglang.databinding.FragmentRecycleBinding;
import com.braritec.android.basic.base.BaseFragment;
import com.braritec.android.basic.mvp.IPresenter;

public class BannerItemPage extends BaseFragment<FragmentRecycleBinding, IPresenter> {
    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initListener();
    }

    /**
     * Called from initData. It has no body, so the page shows only its static layout.
     */
    private void initListener() {
    }

    @Override
    public int initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.item_banner_page;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }
}
