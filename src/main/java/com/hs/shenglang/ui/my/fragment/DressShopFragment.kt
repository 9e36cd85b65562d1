/*
 * Lazily loads one shop page for a single product type and shows it as a list of sections. On the
 * first visible load it starts three requests in sequence: newest items, then the diamond-priced
 * list, then the gold-priced list. Each reply with a non-empty list appends one section to
 * dressShopBeans and refreshes the adapter, so sections appear in that order and empty ones are
 * skipped. Each next request starts from both the success and error callbacks, so one failure does
 * not stop the rest. All subscriptions go into mDisposables, which is cleared in onDestroy.
 */
package com.hs.shenglang.ui.my.fragment

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.Gson
import com.hs.shenglang.R
import com.hs.shenglang.adapter.DressShopAdapter
import com.hs.shenglang.bean.DressShopBean
import com.hs.shenglang.bean.ShopListBean
import com.hs.shenglang.net.ApiRepository
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.constant.Constant
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.net.utils.GsonTools
import com.hs.shenglang.utils.HeadParamsUtils
import com.braritec.android.basic.base.LazyLoadFragment
import com.braritec.android.ui.view.refresh.recyclerview.RecyclerAdapterWithHF

import io.reactivex.disposables.CompositeDisposable

import java.util.SortedMap
import java.util.TreeMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//商城子页面
class DressShopFragment : LazyLoadFragment(), View.OnClickListener {
    /**
     * Built in initView over dressShopBeans; the request callbacks dereference it with !!, so
     * initView must run before any reply arrives.
     */
    var mAdapter: DressShopAdapter? = null
    /**
     * Header/footer wrapper that the RecyclerView actually uses; refreshes are still sent through
     * mAdapter.
     */
    private var mReAdapter: RecyclerAdapterWithHF? = null
    /**
     * Read when each request is built, so setPageType must be called before lazyLoad for the page
     * to load another type.
     */
    private var type = "AVATAR_RING"
    private lateinit var recyclerView: RecyclerView
    private val appApi: AppApi = ApiRepository.appApi
    private val mDisposables = CompositeDisposable()
    /**
     * Despite its name, it is cleared on both success and error of the first request, so it only
     * means the first reply has not yet arrived and blocks any later reload.
     */
    private var isFirstRequestSuccess = true

    var skeletonScreen: SkeletonScreen? = null
    lateinit var viewContent: View
    /**
     * Guards skeletonScreenHide so the skeleton is hidden at most once per showSkeletonScreen
     * call.
     */
    private var isShowSkeleton = false
    /**
     * Shared section list, passed by reference to DressShopAdapter; appending here and calling
     * notifyDataSetChanged is how every section reaches the screen.
     */
    val dressShopBeans = mutableListOf<DressShopBean>()

    fun setPageType(pageType: String) {
        type = pageType
    }

    override fun setContentView(): Int {
        return R.layout.fragment_dress_shop
    }

    override fun lazyLoad() {
        LogUtils.i(
            TAG,
            "DressShopFragment" + (if (isInit) "已经初始并已经显示给用户可以加载数据" else "没有初始化不能加载数据") + ">>>>>" + type
        )
        // Runs only once isInit is set and no first reply has come back; after that, returning to
        // the page does not refetch.
        if (!isInit || !isFirstRequestSuccess) return
        getProductsList()
        // The skeleton is shown after the request has started; hiding it is triggered by that
        // request's first callback.
        showSkeletonScreen()
    }

    override fun initView() {
        LogUtils.i(TAG, "DressShopFragment initView")
        recyclerView = view.findViewById(R.id.recyclerView)!!
        viewContent = view.findViewById(R.id.view_content)!!

        recyclerView.layoutManager = LinearLayoutManager(activity)
        mAdapter = DressShopAdapter(activity, dressShopBeans, 1)
        mReAdapter = RecyclerAdapterWithHF(mAdapter)
        recyclerView.adapter = mReAdapter
    }

    override fun stopLoad() {
        LogUtils.i(TAG, "已经对用户不可见，可以停止加载数据")
    }

    override fun onDestroy() {
        mDisposables.clear()
        super.onDestroy()
    }

    private fun getProductsList() {
        val sortedMap: SortedMap<String, Any> = TreeMap()
        sortedMap["type"] = type
        // The newest-items request is limited to the count and only_new values set here, unlike
        // the paged diamond and gold requests.
        sortedMap["count"] = 6
        sortedMap["only_new"] = 1
        // Called after every key is set, so it receives the complete parameter map.
        HeadParamsUtils.setmParams(sortedMap)
        mDisposables.add(
            RxUtils.rx(appApi.getProductsMenus(sortedMap), object : OnNextOnError<Response<*>?>() {
                override fun onNext(response: Response<*>) {
                    // Cleared before the code check, so even a non-success reply counts as the
                    // first reply.
                    isFirstRequestSuccess = false
                    skeletonScreenHide()
                    val code = response.code
                    if (null != code && Constant.SUCCESS == code) {
                        if (!TextUtils.isEmpty(response.data.toString())) {
                            // The untyped data is written back to JSON and parsed as ShopListBean,
                            // which turns the generic payload into a typed list.
                            val productsListBean = GsonTools.fromJson(
                                Gson().toJson(response.data),
                                ShopListBean::class.java
                            )
                            // A null or empty list adds no section. For example, if only the gold
                            // list has items, dressShopBeans ends up with a single section.
                            if (productsListBean != null && productsListBean.list != null && productsListBean.list.size > 0) {
                                val shopBean = DressShopBean(type, "最新", productsListBean.list)
                                dressShopBeans.add(shopBean)
                                mAdapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                    // Runs whatever code was returned, so the diamond request always follows the
                    // newest-items request.
                    getDiamondList(type)
                }

                override fun onError(response: Response<*>?) {
                    isFirstRequestSuccess = false
                    skeletonScreenHide()
                    // An error still hides the skeleton and continues the chain, so the page can
                    // show diamond and gold sections without the newest section.
                    getDiamondList(type)
                }


            })
        )
    }

    fun getDiamondList(type: String) {
        val sortedMap: SortedMap<String, Any> = TreeMap()
        sortedMap["type"] = type
        sortedMap["currency_type"] = "DIAMOND"
        sortedMap["page"] = "1"
        // Page 1 with a size of 999 fetches the whole list in one request, with no paging.
        sortedMap["page_size"] = "999"
        HeadParamsUtils.setmParams(sortedMap)
        mDisposables.add(
            RxUtils.rx(appApi.getProductsList(sortedMap), object : OnNextOnError<Response<*>?>() {
                override fun onNext(response: Response<*>) {
                    val code = response.code
                    if (null != code && Constant.SUCCESS == code) {
                        if (!TextUtils.isEmpty(response.data.toString())) {
                            val productsListBean = GsonTools.fromJson(
                                Gson().toJson(response.data),
                                ShopListBean::class.java
                            )
                            if (productsListBean != null && productsListBean.list != null && productsListBean.list.size > 0) {
                                val shopBean = DressShopBean(type, "钻石", productsListBean.list)
                                dressShopBeans.add(shopBean)
                                mAdapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                    // Starts the last request in the chain; the gold callbacks start nothing
                    // further.
                    getGoldList(type)
                }

                override fun onError(response: Response<*>?) {
                    getGoldList(type)
                }
            })
        )
    }

    fun getGoldList(type: String) {
        val sortedMap: SortedMap<String, Any> = TreeMap()
        sortedMap["type"] = type
        sortedMap["currency_type"] = "GOLD"
        sortedMap["page"] = "1"
        sortedMap["page_size"] = "999"
        HeadParamsUtils.setmParams(sortedMap)
        mDisposables.add(
            RxUtils.rx(appApi.getProductsList(sortedMap), object : OnNextOnError<Response<*>?>() {
                override fun onNext(response: Response<*>) {
                    val code = response.code
                    if (null != code && Constant.SUCCESS == code) {
                        if (!TextUtils.isEmpty(response.data.toString())) {
                            val productsListBean = GsonTools.fromJson(
                                Gson().toJson(response.data),
                                ShopListBean::class.java
                            )
                            if (productsListBean != null && productsListBean.list != null && productsListBean.list.size > 0) {
                                val shopBean = DressShopBean(type, "金币", productsListBean.list)
                                dressShopBeans.add(shopBean)
                                mAdapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                }

                // Errors here are ignored because nothing follows the gold request.
                override fun onError(response: Response<*>?) {
                }
            })
        )
    }

    fun showSkeletonScreen() {
        // viewContent is the skeleton host; it is made visible here and set to GONE again in
        // skeletonScreenHide.
        viewContent.visibility = View.VISIBLE
        isShowSkeleton = true //显示加载动画
        skeletonScreen =
            (Skeleton.bind(viewContent)
                .load(R.layout.item_skeleton_dress_shop)
                .duration(500)
                .angle(0)
                .shimmer(false)
                .show())
    }

    fun skeletonScreenHide() {
        if (isShowSkeleton) {
            isShowSkeleton = false //隐藏加载动画
            // The flag is reset before the coroutine starts, so a second call during the 500 ms
            // wait does nothing.
            GlobalScope.launch(Dispatchers.Default) {
                delay(500)
                // Both view changes happen on the main dispatcher after the delay, because views
                // cannot be changed from Dispatchers.Default.
                withContext(Dispatchers.Main) {
                    viewContent.visibility = View.GONE
                    skeletonScreen!!.hide()
                }
            }
        }
    }

    override fun onClick(view: View) {
        // The id is read but not used, so clicks routed here have no effect.
        view.id
    }
}
