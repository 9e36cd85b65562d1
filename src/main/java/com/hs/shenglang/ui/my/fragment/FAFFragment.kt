/*
 * Shows a paged list of either followed users or fans, picked by the page type set before the view
 * is built. lazyLoad starts the first request and a skeleton placeholder. Pull-to-refresh resets
 * pageIndex to 1, load-more keeps it, and both go through getListData to doRequest, whose
 * callbacks pass parsed rows to dealData or fall into getDataFail. pageIndex is the shared paging
 * state: dealData advances it only after a non-empty page, so the next request asks for the
 * following page. Every Rx subscription sits in one CompositeDisposable that is cleared when the
 * view is destroyed.
 */
package com.hs.shenglang.ui.my.fragment

import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.hs.shenglang.R
import com.hs.shenglang.adapter.FollowAndFansAdapter
import com.hs.shenglang.bean.FAFBean
import com.hs.shenglang.net.ApiRepository
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.constant.Constant
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.net.utils.GsonTools
import com.hs.shenglang.ui.my.FAFActivity
import com.hs.shenglang.ui.my.user.UserCenterActivity
import com.hs.shenglang.utils.HeadParamsUtils
import com.hs.shenglang.view.BRVALoadMoreView
import com.braritec.android.basic.base.LazyLoadFragment
import com.braritec.android.ui.view.refresh.PtrDefaultHandler
import com.braritec.android.ui.view.refresh.PtrFrameLayout
import com.braritec.android.ui.view.refresh.SSPtrClassicFrameLayout
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.util.SortedMap
import java.util.TreeMap

/**
 * 关注 粉丝公用类
 */
class FAFFragment : LazyLoadFragment() {
    //公用一个页面，2是关注 3是粉丝
    private var type = 0

    private val appApi: AppApi = ApiRepository.appApi

    /**
     * Holds the list and follow subscriptions so onDestroyView can dispose them together and no
     * response touches views that are gone.
     */
    private val mDisposables: CompositeDisposable = CompositeDisposable()


    //骨架屏是否显示
    private var isShowSkeleton = false
    /**
     * Stays null until showSkeletonScreen first runs, which is why the delayed hide checks for
     * null.
     */
    private var skeletonScreen: SkeletonScreen? = null


    private var ptrRecyclerViewFrame: SSPtrClassicFrameLayout? = null
    private var recyclerView: RecyclerView? = null

    //每页条数
    private val pageSize = 15

    /**
     * Next page to request, counting from 1. For example, a first page of 15 rows moves it to 2,
     * so load-more then asks for page 2.
     */
    private var pageIndex = 1

    private var mFAFAdapter: FollowAndFansAdapter? = null

    /**
     * 标识是否已请求过数据
     */
    private var isRequestSuccess = false

    /**
     * 空白提示内容
     */
    private val emptyText = ""

    //加载布局
    override fun setContentView(): Int {
        return R.layout.fragment_f_a_f
    }

    /**
     * 设置启动fragment 类型
     */
    fun setPageType(pageType: Int) {
        // Must be called before initView, because initListener passes type to the adapter
        // constructor and getListData branches on it. A type matching neither constant sends no
        // request at all.
        type = pageType
    }


    override fun initView() {
        // view!! relies on initView running only after the fragment's view exists.
        recyclerView = view!!.findViewById(R.id.recyclerView)
        ptrRecyclerViewFrame = view!!.findViewById(R.id.ptr_recycler_view_frame)
        initListener()
    }

    /**
     * 初始adapter
     */
    private fun initListener() {
        recyclerView!!.layoutManager = LinearLayoutManager(activity)
        mFAFAdapter = FollowAndFansAdapter(type)
        mFAFAdapter!!.loadMoreModule.loadMoreView = BRVALoadMoreView()
        //子view 点击事件
        mFAFAdapter!!.setOnItemChildClickListener { _, _, position ->
            if (position >= 0 && position <= mFAFAdapter!!.data.size - 1) {
                // The bounds check above keeps a position outside the current data list from being
                // used as an index.
                postFollows(mFAFAdapter!!.data[position].member_id, position)

            }
        }
        //内容区域点击事件
        mFAFAdapter!!.setOnItemClickListener { _, _, position ->
            if (position >= 0 && position <= mFAFAdapter!!.data.size - 1) {
                // The last argument is true for every page type except fans.
                UserCenterActivity.start(
                    requireContext(),
                    mFAFAdapter!!.data[position].member_id,
                    type != FAFActivity.FANS
                )
            }
        }
        recyclerView!!.adapter = mFAFAdapter
        // Refresh restarts at page 1, so dealData replaces the list with setList instead of
        // appending to it.
        ptrRecyclerViewFrame!!.setPtrHandler(object : PtrDefaultHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                pageIndex = 1
                getListData()
            }
        })
        // Load-more leaves pageIndex alone because it already points past the last page that
        // loaded.
        mFAFAdapter!!.loadMoreModule.setOnLoadMoreListener {
            getListData()
        }
    }

    override fun onDestroyView() {
        // clear() disposes the pending requests but leaves the container usable, so a recreated
        // view can add new ones.
        mDisposables.clear()
        super.onDestroyView()
    }

    private fun postFollows(memberId: Int, position: Int) {
        val params: SortedMap<String, Any?> = TreeMap()
        params["follow_member_id"] = memberId

        // The map goes to HeadParamsUtils before serialization, so anything it adds ends up in the
        // JSON body.
        HeadParamsUtils.setmParams(params)
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(params)
        )
        mDisposables.add(
            RxUtils.rx(appApi.postFollows(body), object : OnNextOnError<Response<*>>() {
                override fun onNext(response: Response<*>) {
                    // The server message is shown whatever code comes back.
                    ToastUtils.show(response.msg)
                    if (response.code == Constant.SUCCESS) {
                        // Marks the row as followed on code 2000. The row is looked up by
                        // member id in the current list.
                        val index = mFAFAdapter!!.data.indexOfFirst { it.member_id == memberId }
                        // index is -1 when no row has that member id, for example after a refresh
                        // replaced the list while the request was in flight. In that case nothing
                        // is updated.
                        if (index >= 0) {
                            mFAFAdapter!!.data[index].is_each_follow = 1
                            mFAFAdapter!!.notifyItemChanged(index)
                        }
                    }
                }

                override fun onError(response: Response<*>) {
                    LogUtils.i(TAG, "onError :" + response.msg)
                    ToastUtils.show(response.msg)
                }
            })
        )
    }

    /**
     * 展示 RecyclerView 骨架屏
     */
    fun showSkeletonScreen() {
        isShowSkeleton = true
        // The skeleton covers the refresh frame with an 800 ms animation and shimmer off, until
        // skeletonScreenHide runs.
        skeletonScreen = Skeleton.bind(ptrRecyclerViewFrame)
            .load(R.layout.item_skeleton_recyleview)
            .duration(800)
            .shimmer(false)
            .angle(0)
            .show()
    }

    /**
     * 隐藏 RecyclerView 骨架屏
     */
    fun skeletonScreenHide() {
        // The flag makes a second hide call do nothing. The real hide runs 500 ms later on the
        // calling thread's looper.
        if (isShowSkeleton) {
            isShowSkeleton = false
            Handler().postDelayed({ if (skeletonScreen != null) skeletonScreen!!.hide() }, 500)
        }
    }

    override fun lazyLoad() {
        LogUtils.i(
            TAG,
            "FAFFragment" + (if (isInit) "已经初始并已经显示给用户可以加载数据" else "没有初始化不能加载数据") + ">>>>>>>>>>>>>>>>>>>" + type
        )
        //页面已经准备好和没有加载过数据
        if (isInit && !isRequestSuccess) {
            pageIndex = 1
            /********************获取接口数据接口**********************/
            getListData()
            showSkeletonScreen()
        }
    }

    override fun stopLoad() {
        LogUtils.i(TAG, "FAFFragment已经对用户不可见，可以停止加载数据")
    }

    //获取列表数据
    private fun getListData() {
        if (type == FAFActivity.ATTENTION) {
            val params: SortedMap<String, Any> = TreeMap()
            params["page"] = pageIndex
            params["page_size"] = pageSize
            HeadParamsUtils.setmParams(params)
            // 获取我的关注：
            doRequest(appApi.getfollows(params))
        } else if (type == FAFActivity.FANS) {
            val params: SortedMap<String, Any> = TreeMap()
            params["page"] = pageIndex
            params["page_size"] = pageSize
            HeadParamsUtils.setmParams(params)
            // 获取我的粉丝：
            doRequest(appApi.getFans(params))
        }
    }

    private fun doRequest(
        flowable: Flowable<Response<*>>,
    ) {
        val params: SortedMap<String, Any> = TreeMap()
        params["page"] = pageIndex
        params["page_size"] = pageSize
        HeadParamsUtils.setmParams(params)

        // Both callbacks set isRequestSuccess, so it records that a response arrived, not that the
        // request succeeded.
        mDisposables.add(RxUtils.rx(flowable, object : OnNextOnError<Response<*>>() {
            override fun onError(response: Response<*>) {
                isRequestSuccess = true
                getDataFail()
            }

            override fun onNext(response: Response<*>) {
                isRequestSuccess = true
                // A null code, or any code other than Constant.SUCCESS, is handled the same way as
                // a network error.
                if (response.code != null && response.code == Constant.SUCCESS) {
                    val source = Gson().toJson(response.data)
                    // data is turned back into JSON and parsed as a FAFBean list. dealData accepts
                    // a null result as well as an empty one.
                    val fafBeans = GsonTools.getBeanInArrayData(source, FAFBean::class.java)
                    dealData(fafBeans)
                } else {
                    getDataFail()

                }
            }

        }))
    }

    /**
     * @param fafBeans 关注或粉丝列表
     */
    private fun dealData(fafBeans: List<FAFBean>?) {
        // The refresh header and skeleton are closed on every outcome, whether rows came back or
        // not.
        ptrRecyclerViewFrame!!.refreshComplete()
        skeletonScreenHide()

        // An empty later page ends load-more. An empty first page clears the list and shows the
        // empty layout.
        if (fafBeans.isNullOrEmpty()) {
            //没有数据
            if (pageIndex > 1) {
                //分页加载结束
                mFAFAdapter!!.loadMoreModule.loadMoreEnd(true)
            } else {
                clearData()
            }
        } else {
            // 设置数据
            if (pageIndex > 1) {
                mFAFAdapter!!.addData(fafBeans)
            } else {
                mFAFAdapter!!.setList(fafBeans)
            }
            // A full page of pageSize rows means more may follow. For example, 15 rows keep
            // load-more on, while 9 rows call loadMoreEnd, so no further page is requested.
            if (fafBeans.size >= pageSize) {
                mFAFAdapter!!.loadMoreModule.isEnableLoadMore = true
                mFAFAdapter!!.loadMoreModule.loadMoreComplete()
            } else {
                mFAFAdapter!!.loadMoreModule.loadMoreEnd(true)
            }
            // Advanced only here, after rows were added, so an empty or failed page is requested
            // again next time.
            pageIndex++
        }
    }

    //数据列表清空
    private fun clearData() {
        // The data is emptied first so the empty layout set next is what shows.
        mFAFAdapter!!.setList(null)
        mFAFAdapter!!.setEmptyView(R.layout.empty_no_data_layout)
    }

    private fun getDataFail() {
        // A failed first page only closes the refresh and the skeleton and leaves the list as it
        // was.
        if (pageIndex == 1) {
            skeletonScreenHide()
            ptrRecyclerViewFrame!!.refreshComplete()
            // Load-more is switched off until a later full page turns it back on; a failed later
            // page keeps it on, so its retry footer stays.
            mFAFAdapter!!.loadMoreModule.isEnableLoadMore = false
        } else {
            // pageIndex is not advanced on failure, so tapping the retry footer asks for the same
            // page again.
            mFAFAdapter!!.loadMoreModule.loadMoreFail()
            mFAFAdapter!!.loadMoreModule.isEnableLoadMore = true
        }
    }
}
