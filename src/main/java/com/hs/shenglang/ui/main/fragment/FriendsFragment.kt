/*
 * Lists users of one kind, given by the "type" argument, in a list with pull-to-refresh and
 * endless loading. initData wires the adapter, pull-to-refresh and load-more, then fetches page 1.
 * getListData asks the server for the current pageIndex, and dealData puts the answer into the
 * adapter and moves pageIndex on. Taps open a user's page, and a tap on a card's child view opens
 * a chat. All requests join mDisposables, which is disposed in onDestroy.
 */
package com.hs.shenglang.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.hs.shenglang.R
import com.hs.shenglang.adapter.FriendsAdapter
import com.hs.shenglang.bean.ChatMemberBean
import com.hs.shenglang.bean.Friends
import com.hs.shenglang.databinding.FragmentFriendsBinding
import com.hs.shenglang.net.ApiRepository
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.constant.Constant
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.net.utils.GsonTools
import com.hs.shenglang.ui.my.user.UserCenterActivity
import com.hs.shenglang.utils.HeadParamsUtils
import com.hs.shenglang.view.BRVALoadMoreView
import com.hs.shenglang.yunxin.CustomP2PMessageActivity
import com.braritec.android.basic.base.BaseFragment
import com.braritec.android.basic.mvp.IPresenter
import com.braritec.android.ui.view.refresh.PtrDefaultHandler
import com.braritec.android.ui.view.refresh.PtrFrameLayout
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization
import io.reactivex.disposables.CompositeDisposable
import java.util.SortedMap
import java.util.TreeMap

/**
 * One page of the 交友 tab: the users of one list (RECOMMEND, ONLINE or FOLLOW), page by page.
 * A card opens the user's page; its "去聊天" opens a chat with them.
 */
class FriendsFragment : BaseFragment<FragmentFriendsBinding, IPresenter>() {

    companion object {
        @JvmStatic
        fun newInstance(type: String) = FriendsFragment().apply {
            // The type is kept in the arguments so it survives the fragment being recreated;
            // getListData sends an empty type if it is missing.
            arguments = Bundle().apply { putString("type", type) }
        }
    }

    private val appApi = ApiRepository.appApi
    private val mDisposables = CompositeDisposable()
    private val pageSize = 10
    /**
     * The next page to ask for. Only dealData advances it, so a failed request is retried for the
     * same page.
     */
    private var pageIndex = 1
    private lateinit var mAdapter: FriendsAdapter

    override fun setData(data: Any?) {
    }

    override fun needSuperTitle(): Boolean {
        return false
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_friends
    }

    override fun initData(savedInstanceState: Bundle?) {
        mAdapter = FriendsAdapter(this)
        mAdapter.loadMoreModule.loadMoreView = BRVALoadMoreView()
        // A tap on the whole card opens the member's page, with member_id converted to Int.
        mAdapter.setOnItemClickListener { _, _, position ->
            UserCenterActivity.start(requireContext(), mAdapter.data[position].member_id.toInt())
        }
        // A tap on a child view opens a one-to-one chat. It passes the nickname, the id, whether
        // the user is followed (is_follow == 1) and the avatar.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val friend = mAdapter.data[position]
            CustomP2PMessageActivity.start(
                requireContext(), friend.nickname, friend.member_id.toString(), friend.is_follow == 1,
                ChatMemberBean(friend.member_id.toInt(), friend.avatar_url), DefaultP2PSessionCustomization(), null
            )
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.ptrRecyclerViewFrame.setPtrHandler(object : PtrDefaultHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                // A pull resets to page 1, so dealData replaces the list rather than appending to
                // it.
                pageIndex = 1
                getListData()
            }
        })
        // Load-more asks for the page after the last loaded one, since dealData has already
        // advanced pageIndex.
        mAdapter.loadMoreModule.setOnLoadMoreListener { getListData() }
        getListData()
    }

    private fun getListData() {
        // A sorted map keeps the parameters in key order before HeadParamsUtils adds its entries.
        val params: SortedMap<String, Any> = TreeMap()
        params["type"] = arguments?.getString("type") ?: ""
        params["page"] = pageIndex
        params["page_size"] = pageSize
        HeadParamsUtils.setmParams(params)
        mDisposables.add(RxUtils.rx(appApi.getFrieds(params), object : OnNextOnError<Response<*>>() {
            override fun onError(response: Response<*>) {
                // Both the refresh spinner and load-more are ended on error, so neither stays
                // stuck.
                mBinding.ptrRecyclerViewFrame.refreshComplete()
                mAdapter.loadMoreModule.loadMoreFail()
                ToastUtils.show(response.msg)
            }

            override fun onNext(response: Response<*>) {
                mBinding.ptrRecyclerViewFrame.refreshComplete()
                if (response.code == Constant.SUCCESS) {
                    // data is turned back into JSON and parsed as a Friends array, whatever type
                    // Gson first gave it.
                    dealData(GsonTools.getBeanInArrayData(Gson().toJson(response.data), Friends::class.java))
                } else {
                    mAdapter.loadMoreModule.loadMoreFail()
                    ToastUtils.show(response.msg)
                }
            }
        }))
    }

    /** A first page replaces the list, later pages append; a short page ends the paging. */
    private fun dealData(friends: List<Friends>?) {
        // An empty answer on page 1 clears the list and shows the empty view. On a later page it
        // ends paging and leaves pageIndex unchanged.
        if (friends.isNullOrEmpty()) {
            if (pageIndex > 1) {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                mAdapter.setList(null)
                mAdapter.setEmptyView(R.layout.empty_no_data_layout)
            }
            return
        }
        if (pageIndex > 1) {
            mAdapter.addData(friends)
        } else {
            mAdapter.setList(friends)
        }
        // A full page means more may follow: with pageSize 10, a page of 10 items keeps load-more
        // on, while 7 items end it. A total that is an exact multiple of 10 costs one extra
        // request that comes back empty.
        if (friends.size >= pageSize) {
            mAdapter.loadMoreModule.loadMoreComplete()
        } else {
            mAdapter.loadMoreModule.loadMoreEnd(true)
        }
        // Counts up only after data has arrived, for example from 1 to 2 after the first page.
        pageIndex++
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing drops pending answers so they do not reach the views after the fragment is
        // gone.
        mDisposables.dispose()
    }
}
