/*
 * Shows one member's birthday, star sign, region and gift wall. The host sets the member id, then
 * initData sets up a four-column grid and calls requestUserInfo. The answer is handed to
 * parseUserInfo in a coroutine on the Default dispatcher, and the parsed profile reaches the views
 * through bindUserInfo and showUserInfo. Requests join mDisposables, which is disposed in
 * onDestroy.
 */
package com.hs.shenglang.ui.my.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.JsonObject
import com.hs.shenglang.R
import com.hs.shenglang.adapter.AllGiftAdapter
import com.hs.shenglang.bean.UserInfoBean
import com.hs.shenglang.databinding.FragmentInfoBinding
import com.hs.shenglang.net.ApiRepository
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.utils.HeadParamsUtils
import com.braritec.android.basic.base.BaseFragment
import com.braritec.android.basic.mvp.IPresenter
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.SortedMap
import java.util.TreeMap

/**
 * 资料 page of a user's profile: birthday and star sign, region, and the gift wall, fetched for
 * the member set with setMemberId.
 */
class InfoFragment : BaseFragment<FragmentInfoBinding, IPresenter>() {
    private val appApi = ApiRepository.appApi
    private val mDisposables = CompositeDisposable()
    /**
     * 0 means no member is set, and requestUserInfo then sends nothing, so setMemberId must run
     * before initData for the first fetch.
     */
    private var memberId = 0
    private val giftAdapter = AllGiftAdapter()

    fun setMemberId(memberId: Int) {
        this.memberId = memberId
    }

    override fun setData(data: Any?) {
    }

    override fun needSuperTitle(): Boolean {
        return false
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_info
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Four gifts per row.
        mBinding.rvGiftWall.layoutManager = GridLayoutManager(activity, 4)
        mBinding.rvGiftWall.adapter = giftAdapter
        requestUserInfo()
    }

    /** Fetches the member's profile and shows it. */
    fun requestUserInfo() {
        // With no member id there is nothing to fetch; calling again after setMemberId loads the
        // profile.
        if (memberId == 0) return
        val params: SortedMap<String, Any> = TreeMap()
        // The id is sent both as the call's own argument and inside the parameters.
        params["member_id"] = memberId
        HeadParamsUtils.setmParams(params)
        mDisposables.add(RxUtils.rx(appApi.getUserInfo(memberId, params), object : OnNextOnError<Response<JsonObject>>() {
            // A failed fetch leaves the page as it was and shows no message.
            override fun onError(response: Response<*>) {
            }

            override fun onNext(response: Response<JsonObject>) {
                // GlobalScope is not tied to this fragment's lifecycle; showUserInfo's view check
                // covers a result that arrives after the views are gone.
                GlobalScope.launch(Dispatchers.Default) {
                    parseUserInfo(response, this@InfoFragment)
                }
            }
        }))
    }

    /** Shows the profile, if the page still has its views. */
    internal fun showUserInfo(data: UserInfoBean.MemberBean) {
        // view is null before onCreateView and after onDestroyView, so a late result is dropped
        // instead of touching the binding.
        if (view == null) return
        // Null and empty parts are dropped before joining: with both parts present they are joined
        // by two spaces, and with an empty star sign only the birthday shows.
        mBinding.tvBirthday.text = listOfNotNull(data.birthday, data.star).filter { it.isNotEmpty() }.joinToString("  ")
        // Province and city are joined by one space, for example "广东 深圳"; a missing city leaves
        // just the province.
        mBinding.tvRegion.text = listOfNotNull(data.region_province_name, data.region_city_name).filter { it.isNotEmpty() }.joinToString(" ")
        giftAdapter.setList(data.member_gift_wall)
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposables.dispose()
    }
}

/**
 * Shows a parsed profile on the page.
 */
fun bindUserInfo(data: UserInfoBean.MemberBean, fragment: InfoFragment) {
    // Hands over to showUserInfo, which checks that the views still exist.
    fragment.showUserInfo(data)
}
