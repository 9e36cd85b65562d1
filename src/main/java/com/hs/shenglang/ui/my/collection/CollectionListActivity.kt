/*
 * Shows the user's collected rooms in a two-column grid, with pull-to-refresh and paged load-more.
 * initData wires the adapter, shows a skeleton placeholder and calls updateCollectionData, which
 * resets pageIndex to 1 and fetches a page. A successful response is re-parsed into RoomListBean,
 * every item is marked with customItemType 1, and dealData replaces or appends the list and
 * advances pageIndex. Failures go to getDataFail. A long press asks for confirmation, calls
 * deleteRoomCollect, and on success posts an EventBus event and removes the item locally. Requests
 * are held in mDisposables, which onDestroy disposes.
 */
package com.hs.shenglang.ui.my.collection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.hs.shenglang.R
import com.hs.shenglang.adapter.PartiesAdapter
import com.hs.shenglang.bean.MessageEvent
import com.hs.shenglang.bean.RoomListBean
import com.hs.shenglang.databinding.ActivityCollectionListBinding
import com.hs.shenglang.magicindicator.buildins.UIUtil
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.RetrofitHelper
import com.hs.shenglang.net.constant.Constant
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.net.utils.GsonTools
import com.hs.shenglang.ui.EmptyRoomRouteActivity
import com.hs.shenglang.utils.HeadParamsUtils
import com.hs.shenglang.view.BRVALoadMoreView
import com.hs.shenglang.view.GridSpaceItemDecoration
import com.braritec.android.basic.base.BaseActivity
import com.braritec.android.basic.mvp.IPresenter
import com.braritec.android.basic.util.NetworkUtil
import com.braritec.android.ui.ui.dialog.ConfirmDialog
import com.braritec.android.ui.view.refresh.PtrDefaultHandler
import com.braritec.android.ui.view.refresh.PtrFrameLayout
import com.netease.nim.uikit.common.CommonUtil

import io.reactivex.disposables.CompositeDisposable

import java.util.TreeMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 * Uses the base class title bar (needSuperTitle returns true) and the layout returned by initView.
 */
class CollectionListActivity : BaseActivity<ActivityCollectionListBinding, IPresenter>() {

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_collection_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleBinding.clTitle.setBackgroundColor(ColorUtils.getColor(R.color.color_f4f4f4))
        titleBinding.tvTitle.text = "收藏"
        // Created before the first request at the end of this method, because
        // getCollectionListData and deleteRoomCollect both add to it.
        mDisposables = CompositeDisposable()
        collectionListAdapter = PartiesAdapter()
        collectionListAdapter.loadMoreModule.loadMoreView = BRVALoadMoreView()
        // The range check drops stale positions; with empty data the range is 0..-1, so nothing
        // happens.
        collectionListAdapter.setOnItemLongClickListener { adapter, view, position ->
            if (position in 0..collectionListAdapter.data.size - 1) {
                showCancleCollectionDialog(
                    collectionListAdapter.data[position], position
                )
            }
            // Returning true marks the long press as handled.
            true
        }
        collectionListAdapter.setOnItemClickListener { adapter, view, position ->
            if (position in 0..collectionListAdapter.data.size - 1) {
                EmptyRoomRouteActivity.startEmptyRoomRouteActivity(this, collectionListAdapter.data[position].id)
            }
        }
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        mBinding.recyclerView.adapter = collectionListAdapter
        mBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                2,
                UIUtil.dip2px(this@CollectionListActivity, 10.0),
                false
            )
        )
        // Pull-to-refresh always restarts from page 1 instead of continuing from the current
        // pageIndex.
        mBinding.ptrRecyclerViewFrame.setPtrHandler(object : PtrDefaultHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                updateCollectionData()
            }
        })
        // Load-more requests the current pageIndex, which dealData has already advanced past the
        // last loaded page.
        collectionListAdapter.loadMoreModule!!.setOnLoadMoreListener {
            getCollectionListData()
        }
        // The skeleton is shown before the first request so that dealData or getDataFail can hide
        // it.
        showSkeletonScreen()
        updateCollectionData()
    }

    /**
     * Only the positive button deletes, and pos is carried through so the removal can be animated
     * at that index.
     */
    private fun showCancleCollectionDialog(bean: RoomListBean.ListBean, pos: Int) {
        ConfirmDialog.Builder()
            .setTitle("提示")
            .setContentVisibility(View.VISIBLE)
            .setContent("确定取消收藏？")
            .setPositiveButton { dialog, which ->
                deleteRoomCollect(bean, pos)
            }
            .getDefault(this).show()
    }

    fun updateCollectionData() {
        pageIndex = 1
        getCollectionListData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards against the activity being destroyed before initData assigned the lateinit field;
        // reading it unassigned would throw.
        if (this::mDisposables.isInitialized) {
            mDisposables.dispose()
        }
    }

    private fun getCollectionListData() {
        val map = TreeMap<String, Any>()
        map["is_collect"] = 1
        map["page"] = pageIndex
        map["page_size"] = pageSize
        HeadParamsUtils.setmParams(map)
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi::class.java)!!.getRoomList(map),
            object : OnNextOnError<Response<*>>() {
                override fun onError(response: Response<*>) {
                    getDataFail()
                }

                override fun onNext(response: Response<*>) {
                    val msg = response.code
                    // A null code counts as a failure, the same as any code other than
                    // Constant.SUCCESS.
                    if (msg == null || msg != Constant.SUCCESS) {
                        getDataFail()
                    } else {
                        // 数据回调
                        val bean = GsonTools.fromJson(Gson().toJson(response.data), RoomListBean::class.java)
                        modifyCustomItemType(bean)
                        dealData(bean)
                    }
                }
            }))
    }

    private fun modifyCustomItemType(roomListBean: RoomListBean?) {
        if (roomListBean == null) {
            return
        }
        val list = roomListBean.list ?: return
        for (bean in list) {
            bean.customItemType = 1
        }
    }

    /**
     * With pageSize 10, a first page of 10 items is set, load-more stays on and pageIndex becomes
     * 2. A next page of 4 items is appended, loadMoreEnd is called and pageIndex becomes 3. An
     * empty result leaves pageIndex unchanged.
     */
    private fun dealData(roomListBean: RoomListBean?) {
        // The refresh indicator and skeleton are cleared on every successful response, including
        // an empty one.
        mBinding.ptrRecyclerViewFrame.refreshComplete()
        skeletonScreenHide()
        if (roomListBean == null || CommonUtil.isEmpty(roomListBean.list)) {
            // An empty first page shows the no-data view; an empty later page only ends load-more
            // and keeps the loaded items.
            if (pageIndex > 1) collectionListAdapter.loadMoreModule!!.loadMoreEnd(true) else clearData()
            return
        }
        // 正常情况
        val list = roomListBean.list
        if (pageIndex > 1) {
            collectionListAdapter.addData(list)
        } else {
            collectionListAdapter.setList(list)
        }
        // A full page suggests more data, so load-more is re-enabled. A short page means the end
        // has been reached.
        if (list!!.size >= pageSize) {
            collectionListAdapter.loadMoreModule!!.isEnableLoadMore = true
            collectionListAdapter.loadMoreModule!!.loadMoreComplete()
        } else {
            collectionListAdapter.loadMoreModule!!.loadMoreEnd(true)
        }
        pageIndex++
    }

    /**
     * Clears the adapter and shows the no-data layout. This is used both for an empty first page
     * and after the last item is deleted.
     */
    private fun clearData() {
        collectionListAdapter.setList(null)
        collectionListAdapter.setEmptyView(R.layout.empty_no_data_layout)
    }

    /**
     * pageIndex is not changed here, so a load-more retry asks for the same page again.
     */
    private fun getDataFail() {
        // On a first-page failure the network empty view is set only when offline. Load-more is
        // turned off on a first-page failure and kept on for a later page, so its retry footer stays.
        if (pageIndex == 1) {
            skeletonScreenHide()
            if (!NetworkUtil.isAvailable()) collectionListAdapter.setEmptyView(R.layout.empty_network_layout)
            mBinding.ptrRecyclerViewFrame.refreshComplete()
            collectionListAdapter.loadMoreModule!!.isEnableLoadMore = false
        } else {
            collectionListAdapter.loadMoreModule!!.loadMoreFail()
            collectionListAdapter.loadMoreModule!!.isEnableLoadMore = true
        }
    }

    fun showSkeletonScreen() {
        isShowSkeleton = true
        // Overlays the pull-to-refresh frame with the skeleton item layout; the animation lasts
        // 800 ms with shimmer turned off.
        skeletonScreen = Skeleton.bind(mBinding.ptrRecyclerViewFrame)
            .load(R.layout.item_skeleton_recyleview)
            .duration(800)
            .angle(0)
            .shimmer(false)
            .show()
    }

    /**
     * Hides the skeleton after a 500 ms delay on the main thread. The null check skips the hide
     * when showSkeletonScreen has not run.
     */
    fun skeletonScreenHide() {
        GlobalScope.launch(Dispatchers.Default) {
            delay(500) // 延迟500毫秒
            withContext(Dispatchers.Main) {
                if (skeletonScreen != null) {
                    skeletonScreen!!.hide()
                }
            }
        }
    }

    /**
     * 删除收藏的厅
     */
    fun deleteRoomCollect(bean: RoomListBean.ListBean, pos: Int) {
        // Only room_id is sent. The server message is shown as a toast on both error and success.
        val map = TreeMap<String, Any>()
        map["room_id"] = bean.id
        HeadParamsUtils.setmParams(map)
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi::class.java)!!
            .deleteRoomCollect(map),
            object : OnNextOnError<Response<*>>() {
                override fun onError(response: Response<*>) {
                    ToastUtils.show(response.msg)
                }

                override fun onNext(response: Response<*>) {
                    ToastUtils.show(response.msg)
                    val msg = response.code
                    if (msg == null || msg != Constant.SUCCESS) {
                        return
                    }
                    // Other EventBus subscribers receive the action name and the removed room id;
                    // the list here is updated locally instead of reloaded.
                    EventBus.getDefault().post(
                        MessageEvent("action_update_collect_list", bean.id)
                    )
                    updateSampleRoomData(bean, pos)
                }
            }))
    }

    /**
     * Removes the bean from the adapter data by equality. With 3 items and pos 1,
     * notifyItemRemoved(1) animates the removal; removing the last item switches to the no-data
     * view.
     */
    internal fun updateSampleRoomData(bean: RoomListBean.ListBean, pos: Int) {
        collectionListAdapter.data.remove(bean)
        if (collectionListAdapter.data.isEmpty()) {
            clearData()
        } else {
            collectionListAdapter.notifyItemRemoved(pos)
        }
    }

    /**
     * Created in initData; every callback in this activity reads it.
     */
    private lateinit var collectionListAdapter: PartiesAdapter
    private var isShowSkeleton: Boolean = false
    private lateinit var mDisposables: CompositeDisposable
    /**
     * Null until showSkeletonScreen binds it.
     */
    internal var skeletonScreen: SkeletonScreen? = null
    /**
     * The next page to request. It starts at 1, is reset by updateCollectionData and is advanced
     * only after a non-empty page.
     */
    private var pageIndex = 1
    /**
     * Sent as page_size and compared with each page's size to decide whether more pages exist.
     */
    private val pageSize = 10

    override fun needSuperTitle(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun startCollectionListActivity(context: Context) {
            context.startActivity(Intent(context, CollectionListActivity::class.java))
        }
    }
}
