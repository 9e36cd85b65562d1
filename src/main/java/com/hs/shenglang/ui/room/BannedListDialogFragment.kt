/*
 * Shows a full-screen dialog with a room's operation log on a one-page ViewPager. When the view is
 * created, it starts a chain of two requests for the room held in the arguments. On success, the
 * log request stores the parsed entries and only then asks for the ban list, whose success builds
 * the pager. The pager is filled only after both requests return the success code; an error or any
 * other code leaves it without an adapter. Both subscriptions go into one CompositeDisposable,
 * which is disposed when the fragment is destroyed.
 */
package com.hs.shenglang.ui.room

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.hs.shenglang.R
import com.hs.shenglang.adapter.ViewPagerFragmentAdapter
import com.hs.shenglang.bean.BanListBean
import com.hs.shenglang.bean.OperateLogBean
import com.hs.shenglang.net.ApiRepository
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.constant.Constant
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.net.utils.GsonTools
import com.hs.shenglang.ui.main.fragment.ActionLogPage
import com.hs.shenglang.utils.HeadParamsUtils
import com.hs.shenglang.view.PagerSlidingTabStrip
import io.reactivex.disposables.CompositeDisposable
import java.util.SortedMap
import java.util.TreeMap

class BannedListDialogFragment : DialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance(roomid:Int):BannedListDialogFragment{
            return BannedListDialogFragment().apply { arguments = Bundle().apply { putInt("roomId", roomid) } }
        }
    }

    /** Kept in the arguments, so a dialog the system recreates still reads the room it was made for. */
    private val roomId get() = requireArguments().getInt("roomId")

    private val mDisposables = CompositeDisposable()
    private  val appApi: AppApi = ApiRepository.getAppApi()
    private lateinit var viewPager: ViewPager
    private lateinit var title: TextView
    private lateinit var indicator: PagerSlidingTabStrip
    /**
     * Set by the log request before the ban list is requested, so it has been assigned by the time
     * initAdapter reads it. It may still be null if the parsed bean has no list.
     */
    private var logBean: List<OperateLogBean.ListBean>? = null
    private var banList: List<BanListBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate rather
        // than in a view callback. STYLE_NO_TITLE removes the dialog's title area.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_room_action_log, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarColor(R.color.color_F2F2F2).statusBarDarkFont(true).init()
        // The three views are bound before initView starts the requests, so these lateinit fields
        // are set by the time a success callback reaches initAdapter.
        viewPager=view.findViewById(R.id.viewPager)!!
        title=view.findViewById(R.id.tv_title)!!
        indicator=view.findViewById(R.id.indicator)!!
        initView(view)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initView(view: View) {
        view.findViewById<View>(R.id.iv_back)!!.setOnClickListener { dismiss() }
        requestLogData()
    }
    /**
     * Builds the pager from the stored log entries: one ActionLogPage with one matching title. The
     * tab strip is hidden because there is only one tab.
     */
    private fun initAdapter() {
        title.text = "操作日志"
        val fragmentList: MutableList<Fragment> = ArrayList()
        fragmentList.add(ActionLogPage.newInstance(logBean))
        val titles: ArrayList<String> = ArrayList()
        titles.add("操作日志")
        val adapter = ViewPagerFragmentAdapter(
            childFragmentManager, fragmentList, titles
        )
        viewPager.adapter = adapter
        indicator.shouldExpand = true
        indicator.setSetLineWidth(true)
        // With one page this is 1, which is also the ViewPager's minimum.
        viewPager.offscreenPageLimit = fragmentList.size
        indicator.setViewPager(viewPager)
        indicator.visibility=View.GONE
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the dialog starts, after its window exists. The transparent background
        // and MATCH_PARENT width and height make the dialog cover the whole screen, and the window
        // animations are set along with them.
        val dialog = dialog
        val window = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transparent)))
            val dm = DisplayMetrics()
            val windowManager = requireActivity().windowManager
            if (windowManager != null) {
                windowManager.defaultDisplay.getMetrics(dm)
                val params = window.attributes
                params.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                window.attributes = params
                window.setWindowAnimations(R.style.main_menu_animStyle)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops request callbacks from running after the fragment is destroyed. A
        // disposed CompositeDisposable also disposes anything added to it later.
        mDisposables.dispose()
    }
    private fun requestLogData() {
        // TreeMap keeps the keys in alphabetical order: page, page_size, voice_room_id. Page 1
        // with a page size of 999 asks for up to 999 entries in one call; later pages are never
        // fetched.
        val map: SortedMap<String, Any> = TreeMap()
        map["voice_room_id"] = roomId
        map["page"] = 1
        map["page_size"] = 999
        HeadParamsUtils.setmParams(map)
        mDisposables.add(
            RxUtils.rx(
                appApi.getOperateLog(map),
                object : OnNextOnError<Response<JsonObject>>() {
                    override fun onError(response: Response<*>) {
                        LogUtils.i("getLog,onError" + response.data)
                    }

                    override fun onNext(response: Response<JsonObject>) {
                        LogUtils.i(("getLog,next" + response.code + "msg:" + response.data).trimIndent())
                        when (response.code) {
                            // Only the success code continues the chain. Other codes are logged
                            // and dropped, so the ban list is never requested and the pager stays
                            // empty.
                            Constant.SUCCESS -> {
                                val fromJson: OperateLogBean =
                                    GsonUtils.fromJson(response.data.toString(), OperateLogBean::class.java)
                                logBean=fromJson.list
                                LogUtils.i("操作日志,next$logBean")
                                requestBanListData()
                            }

                            else -> {}
                        }
                    }
                })
        )
    }
    /**
     * Uses the same query shape as the log request. In this file it is started only from the log
     * request's success branch, which fixes the order: log first, ban list second.
     */
    fun requestBanListData() {
        val map: SortedMap<String, Any> = TreeMap()
        map["voice_room_id"] = roomId
        map["page"] = 1
        map["page_size"] = 999
        HeadParamsUtils.setmParams(map)
        mDisposables.add(
            RxUtils.rx(
                appApi.getBanList(map),
                object : OnNextOnError<Response<JsonObject?>?>() {
                    override fun onError(response: Response<*>) {
                        LogUtils.i("getBanList,onError" + response.data)
                    }

                    override fun onNext(response: Response<JsonObject?>) {
                        LogUtils.i("getBanList,next" + response.code + "msg:" + response.data)
                        when (response.code) {
                            Constant.SUCCESS -> {
                                // The list the data object holds is turned back into JSON text
                                // and parsed into BanListBean items. The list is stored but not
                                // passed to the page.
                                banList = GsonTools.getBeanInArrayData(Gson().toJson(response.data?.get("list")), BanListBean::class.java)
                                // Building the pager here means it appears only if the ban-list
                                // response succeeds as well as the log response.
                                initAdapter()
                            }
                            else -> {}
                        }
                    }
                })
        )
    }
}
