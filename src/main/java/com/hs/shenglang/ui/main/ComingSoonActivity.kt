/*
 * Screen for a feature not yet available: it inflates activity_coming_soon, shows the shared title
 * bar without the super title, and sets the title text once in initData.
 */
package com.hs.shenglang.ui.main

import android.os.Bundle
import com.hs.shenglang.R
import com.hs.shenglang.databinding.ActivityComingSoonBinding
import com.braritec.android.basic.base.BaseActivity
import com.braritec.android.basic.mvp.IPresenter

class ComingSoonActivity : BaseActivity<ActivityComingSoonBinding, IPresenter>() {

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_coming_soon
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleLayoutBinding.setTitle("福利中心")
    }

    override fun isLoadTitleLayout(): Boolean {
        return true
    }
    override fun needSuperTitle(): Boolean {
        return false
    }
}
