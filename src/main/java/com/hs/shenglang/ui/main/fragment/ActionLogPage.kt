/*
 * Lists operation log entries in a RecyclerView, or shows an empty-state text when there are none.
 * newInstance stores the given entries in a companion-level list, and each page's pageLog takes
 * that list when the page is constructed, so the page must be built right after its list is set.
 * initData then builds the adapter from pageLog.
 */
package com.hs.shenglang.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.hs.shenglang.R
import com.hs.shenglang.adapter.ActionLogAdapter
import com.hs.shenglang.bean.OperateLogBean
import com.hs.shenglang.databinding.FragmentActionLogBinding
import com.braritec.android.basic.base.BaseFragment
import com.braritec.android.basic.mvp.IPresenter

class ActionLogPage : BaseFragment<FragmentActionLogBinding, IPresenter>() {



    companion object {
        private var logBean :ArrayList<OperateLogBean.ListBean> = ArrayList<OperateLogBean.ListBean>()
        @JvmStatic
        fun newInstance(operateLogBean: List<OperateLogBean.ListBean>?): ActionLogPage {
            logBean = ArrayList<OperateLogBean.ListBean>() // each page made here keeps the list it was given
            operateLogBean?.let { logBean.addAll(it) }
            return ActionLogPage()
        }
    }

    /**
     * Captures the list reference at construction time; a later newInstance call swaps the
     * companion list for a new one and leaves this page's list unchanged.
     */
    private val pageLog: ArrayList<OperateLogBean.ListBean> = logBean

    private lateinit var mAdapter: ActionLogAdapter

    override fun setData(data: Any?) {

    }

    override fun needSuperTitle(): Boolean {
        return false
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {

        return R.layout.fragment_action_log
    }

    override fun initData(savedInstanceState: Bundle?) {
        initListener()
    }

    private fun initListener() {
        // mAdapter is assigned only in the non-empty branch, so reading it after an empty list
        // throws UninitializedPropertyAccessException.
        if (pageLog.isNullOrEmpty()){
            mBinding!!.tvEmpty.visibility = View.VISIBLE
        }else{
            mBinding!!.tvEmpty.visibility = View.GONE
            mAdapter = ActionLogAdapter(pageLog)
            mAdapter.setRecyclerItemClickListener { view, position ->

            }
            mBinding!!.recyclerView.layoutManager = LinearLayoutManager(activity)
            mBinding!!.recyclerView.adapter = mAdapter
        }
    }
}
