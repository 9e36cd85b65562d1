/*
 * Shows a paged list of visitors fetched from the app API, with pull-to-refresh and load-more.
 * Pull-to-refresh goes through updateData, which resets pageIndex to 1. Load-more calls
 * requestData with the current pageIndex. Each successful reply goes to dealData, which replaces
 * or appends rows and advances pageIndex. First-page replies also set a banner about hidden noble
 * visits. All requests are added to one CompositeDisposable that is disposed in onDestroy.
 */
package com.hs.shenglang.ui.my.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.hs.shenglang.R
import com.hs.shenglang.adapter.VisitedAdapter
import com.hs.shenglang.bean.VisitorListBean
import com.hs.shenglang.databinding.ActivityVisitorListBinding
import com.hs.shenglang.net.ApiRepository
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.constant.Constant
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.utils.HeadParamsUtils
import com.hs.shenglang.view.BRVALoadMoreView
import com.braritec.android.basic.base.BaseActivity
import com.braritec.android.basic.mvp.IPresenter
import com.braritec.android.ui.view.refresh.PtrDefaultHandler
import com.braritec.android.ui.view.refresh.PtrFrameLayout
import com.netease.nim.uikit.common.CommonUtil

import io.reactivex.disposables.CompositeDisposable

import java.util.TreeMap

class VisitorListActivity : BaseActivity<ActivityVisitorListBinding, IPresenter>(),
    View.OnClickListener {
    private val appApi = ApiRepository.getAppApi()
    private val mDisposables = CompositeDisposable()
    private val pageSize = 15
    /**
     * Page number the next request asks for. It starts at 1 and dealData increments it after each
     * non-empty page, so after page 1 loads it is 2.
     */
    private var pageIndex = 1
    private lateinit var mAdapter: VisitedAdapter
    override fun onDestroy() {
        super.onDestroy()
        mDisposables.dispose()
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleLayoutBinding.setTitle("访客")
        initListener()
    }

    private fun initListener() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        mAdapter = VisitedAdapter()
        mAdapter.loadMoreModule.loadMoreView = BRVALoadMoreView()
        mBinding.recyclerView.adapter = mAdapter
        mBinding.ptrRecyclerViewFrame.autoRefresh()

        mBinding.ptrRecyclerViewFrame.setPtrHandler(object : PtrDefaultHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                updateData()
            }
        })

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData()
        }
        // The position is checked against the adapter's data size before indexing. A
        // visit_member_id of 0 opens nothing.
        mAdapter.setOnItemClickListener { adpter, view, position ->
            if ((position >= 0) && (position <= mAdapter.data.size - 1)) {
                val bean = mAdapter.data[position]
                if (bean.visit_member_id != 0) {
                    UserCenterActivity.start(this, bean.visit_member_id)
                }
            }
        }

    }

    private fun updateData() {
        pageIndex = 1
        requestData()
    }


    private fun requestData() {
        // A TreeMap keeps the keys in sorted order. The map is passed to
        // HeadParamsUtils.setmParams before it is sent as the request parameters.
        val map = TreeMap<String, Any>()
        map["page"] = pageIndex
        map["page_size"] = pageSize
        HeadParamsUtils.setmParams(map)
        mDisposables.add(
            RxUtils.rx(appApi.getVisitList(map), object : OnNextOnError<Response<JsonObject?>>() {
                override fun onError(response: Response<*>) {
                    getDataFail()
                }

                override fun onNext(response: Response<JsonObject?>) {
                    // A reply with a non-success code is handled the same way as a transport
                    // error.
                    if (response.code != Constant.SUCCESS) {
                        getDataFail()
                        return
                    }
                    val visitorListBean: VisitorListBean? = GsonUtils.fromJson(
                        response.data.toString(),
                        VisitorListBean::class.java
                    )
                    // Hidden noble visits are only announced on the first page
                    if (visitorListBean != null && pageIndex == 1) {
                        val noble_invisible_visit_num =
                            visitorListBean.noble_invisible_visit_num
                        if (noble_invisible_visit_num > 0) {
                            mBinding.tvVisitorRecord.visibility = View.VISIBLE
                            mBinding.tvVisitorRecord.text =
                                "近一个月有" + noble_invisible_visit_num + "个贵族隐身访问了你！"
                        } else {
                            mBinding.tvVisitorRecord.visibility = View.GONE
                        }
                    }

                    dealData(visitorListBean)
                }
            })
        )


    }

    /**
     * Takes the parsed reply and updates the list based on pageIndex. With pageSize 15, 15 rows on
     * page 1 replace the list, keep load-more enabled and set pageIndex to 2, while 9 rows end
     * load-more. A null or empty reply shows the empty view on page 1 and ends load-more on later
     * pages. In both of those cases pageIndex is not advanced.
     */
    private fun dealData(bean: VisitorListBean?) {
        mBinding.ptrRecyclerViewFrame.refreshComplete()
        if (bean == null || CommonUtil.isEmpty(bean.list)) {
            if (pageIndex > 1) {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                clearData()
            }
            return
        }
        val list: List<VisitorListBean.ListBean> = bean.list
        if (pageIndex > 1) {
            mAdapter.addData(list)
        } else {
            mAdapter.setList(list)
        }

        // A full page means more rows may exist. A page shorter than pageSize is treated as the
        // last one.
        if (list.size >= pageSize) {
            mAdapter.loadMoreModule.isEnableLoadMore = true
            mAdapter.loadMoreModule.loadMoreComplete()
        } else {
            mAdapter.loadMoreModule.loadMoreEnd(true)
        }
        pageIndex++
    }

    /**
     * Setting the list to null removes every row, so the empty layout is what remains visible.
     */
    private fun clearData() {
        mAdapter.setList(null)
        mAdapter.setEmptyView(R.layout.empty_no_data_layout)
    }

    /**
     * Load-more is disabled on both branches. Only a later successful full page turns it back on,
     * at the isEnableLoadMore line in dealData. pageIndex is left unchanged, so the next request
     * asks for the same page again. On the first page the refresh indicator is stopped, while
     * later pages mark the load-more footer as failed.
     */
    fun getDataFail() {
        if (pageIndex == 1) {
            mBinding.ptrRecyclerViewFrame.refreshComplete()
            mAdapter.loadMoreModule.isEnableLoadMore = false
        } else {
            mAdapter.loadMoreModule.loadMoreFail()
            mAdapter.loadMoreModule.isEnableLoadMore = false
        }
    }

    override fun onClick(v: View) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_visitor_list
    }

    override fun isLoadTitleLayout(): Boolean {
        return true
    }

    override fun needSuperTitle(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, VisitorListActivity::class.java)
            context.startActivity(intent)
        }
    }


}
