/*
 * Shows the assistant message list with paging: the first load, pull-to-refresh and load-more all
 * call requestAssistantMsg, which fetches one page and hands the parsed SystemMsgBean to dealData
 * or getDataFail. The shared pageIndex decides whether a result replaces the list or is appended,
 * and it advances only after a non-empty page. A skeleton placeholder covers the list until the
 * first result arrives. Tapping an item opens a one-to-one chat with that member. Pending requests
 * are disposed in onDestroy.
 */
package com.hs.shenglang.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.legacy.widget.Space
import androidx.recyclerview.widget.LinearLayoutManager

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.Gson
import com.hs.shenglang.R
import com.hs.shenglang.adapter.AssistantAdapter
import com.hs.shenglang.bean.ChatMemberBean
import com.hs.shenglang.bean.SystemMsgBean
import com.hs.shenglang.databinding.ActivityAssistantBinding
import com.hs.shenglang.magicindicator.buildins.UIUtil
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.RetrofitHelper
import com.hs.shenglang.net.constant.Constant
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.net.utils.GsonTools
import com.hs.shenglang.utils.HeadParamsUtils
import com.hs.shenglang.view.BRVALoadMoreView
import com.hs.shenglang.yunxin.CustomP2PMessageActivity
import com.braritec.android.basic.base.BaseActivity
import com.braritec.android.basic.mvp.IPresenter
import com.braritec.android.ui.view.refresh.PtrDefaultHandler
import com.braritec.android.ui.view.refresh.PtrFrameLayout
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AssistantActivity : BaseActivity<ActivityAssistantBinding, IPresenter>() {
    private val appApi by lazy {
        RetrofitHelper.getInstance().create(
            AppApi::class.java
        )
    }
    private val mDisposeables: CompositeDisposable by lazy {
        CompositeDisposable()
    }
    /**
     * Holds the page to request next. getAssistants resets it to 1, and only a non-empty result in
     * dealData increments it. While a response is handled it still equals the page that was
     * requested.
     */
    private var pageIndex = 1
    private lateinit var assistantAdapter: AssistantAdapter
    private var skeletonScreen : SkeletonScreen?= null

    companion object {
        /**
         * Sent as page_size. A returned page shorter than this is treated as the last page.
         */
        const val PAGE_SIZE = 15;

        @JvmStatic
        fun startAssistantActivity(context: Context) {
            context.startActivity(Intent(context, AssistantActivity::class.java))
        }
    }

    override fun isLoadTitleLayout(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleLayoutBinding.setTitle(getString(R.string.assistant_msg))
        assistantAdapter = AssistantAdapter()
        assistantAdapter.loadMoreModule.loadMoreView = BRVALoadMoreView()
        // The bounds check skips positions that no longer exist in the data. The member id is
        // passed as a string account, and the same id and avatar are wrapped in a ChatMemberBean.
        assistantAdapter.setOnItemChildClickListener { _, _, position ->
            if (position >= 0 && position <= assistantAdapter.data.size - 1) {
                val bean = assistantAdapter.data[position]
                CustomP2PMessageActivity.start(
                    this,
                    bean.member_nickname,
                    bean.member_id.toString(),
                    false,
                    ChatMemberBean(
                        bean.member_id,
                        bean.avatar_url
                    ),
                    DefaultP2PSessionCustomization(),
                    null,
                    false
                )
            }
        }
        mBinding.rvAssistant.layoutManager = LinearLayoutManager(this)
        mBinding.rvAssistant.adapter = assistantAdapter
        // Pull-to-refresh restarts from page 1, so the next result replaces the whole list.
        mBinding.ptrRecyclerViewFrame.setPtrHandler(object : PtrDefaultHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                getAssistants()
            }

        })
        assistantAdapter.loadMoreModule.setOnLoadMoreListener {
            requestAssistantMsg()
        }
        // The footer spacer is added once, before any data. The skeleton is then shown and page 1
        // is requested.
        appendFooterMargin()
        showSkeletonScreen()
        getAssistants()
    }

    private fun getAssistants() {
        pageIndex = 1
        requestAssistantMsg()
    }


    private fun requestAssistantMsg() {
        // The request parameters go into a key-sorted map, which is passed to
        // HeadParamsUtils.setmParams before the request is built.
        val mParams = sortedMapOf<String, Any>()
        mParams["page"] = pageIndex
        mParams["page_size"] = PAGE_SIZE
        HeadParamsUtils.setmParams(mParams)

        mDisposeables.add(
            RxUtils.rx(appApi.getAssistantMsg(mParams), object : OnNextOnError<Response<*>>() {
                override fun onError(response: Response<*>) {
                    getDataFail()
                }

                override fun onNext(response: Response<*>) {
                    val code = (response.code)
                    // A missing code or any code other than SUCCESS is handled the same way as a
                    // failed request.
                    if (null == code || code != Constant.SUCCESS) {
                        getDataFail()
                    } else {
                        // response.data has no fixed type, so it is serialized back to JSON and
                        // parsed as SystemMsgBean.
                        val bean = GsonTools.fromJson<SystemMsgBean>(
                            Gson().toJson(response.data),
                            SystemMsgBean::class.java
                        )
                        dealData(bean);
                    }
                }
            })
        )

    }

    private fun dealData(bean: SystemMsgBean?) {
        // The refresh indicator and skeleton are ended on every successful response, even an empty
        // one.
        mBinding.ptrRecyclerViewFrame.refreshComplete();
        skeletonScreenHide()
        if (null != bean && !bean.list.isNullOrEmpty()) {
            val data = bean.list
            // pageIndex has not been incremented yet. A value above 1 means this is a load-more
            // result, so it is appended; otherwise it replaces the list.
            if (pageIndex > 1) {
                assistantAdapter.addData(data)
            } else {
                assistantAdapter.setList(data)
            }
            // For example, 15 items leave load-more enabled for the next page, while 9 items call
            // loadMoreEnd, and true hides the end footer.
            if (data.size >= PAGE_SIZE) {
                assistantAdapter.loadMoreModule.isEnableLoadMore = true
                assistantAdapter.loadMoreModule.loadMoreComplete()
            } else {
                assistantAdapter.loadMoreModule.loadMoreEnd(true)
            }
            pageIndex += 1
        } else {
            // An empty later page only ends load-more. An empty first page clears the list and
            // shows the no-data layout.
            if (pageIndex > 1) {
                assistantAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                clearData()
            }
        }
    }

    private fun clearData() {
        assistantAdapter.setList(null)
        assistantAdapter.setEmptyView(R.layout.empty_no_data_layout)
    }

    fun showSkeletonScreen() {
         skeletonScreen = Skeleton.bind(mBinding.ptrRecyclerViewFrame)
                .load(R.layout.item_skeleton_recyleview)
                .duration(800)
                .angle(0)
                .shimmer(false)
                .show();
    }

    // Hides the skeleton on the main thread after a short delay
    fun skeletonScreenHide() {
        GlobalScope.launch(Dispatchers.Default) {
            // The 500 ms wait runs on Dispatchers.Default, so the calling thread is not blocked.
            delay(500)
            withContext(Dispatchers.Main) {
                skeletonScreen?.hide()
            }
        }
    }

    private fun getDataFail() {
        // pageIndex is not changed on failure. A first-page failure stops the refresh and
        // skeleton, while a later-page failure marks load-more as failed. Load-more is disabled in
        // both cases, so only pull-to-refresh can request again.
        if (pageIndex == 1) {
            skeletonScreenHide()
            mBinding.ptrRecyclerViewFrame.refreshComplete()
            assistantAdapter.loadMoreModule.isEnableLoadMore = false
        } else {
            assistantAdapter.loadMoreModule.loadMoreFail()
            assistantAdapter.loadMoreModule.isEnableLoadMore = false;
        }
    }

    private fun appendFooterMargin() {
        assistantAdapter.addFooterView(
            Space(this).apply {
                // Converts 28 dp to pixels as the spacer's minimum height, which leaves a gap
                // below the last item.
                minimumHeight = UIUtil.dip2px(this@AssistantActivity, 28.0)
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the container cancels in-flight requests, so onNext and onError are not called
        // after the activity is destroyed.
        mDisposeables.dispose()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_assistant
    }

    override fun needSuperTitle(): Boolean {
        return false
    }
}
