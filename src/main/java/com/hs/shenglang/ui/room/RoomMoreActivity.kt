/*
 * Shows the "more" panel opened from a room: it lets the user close or minimize the current room,
 * report it, and pick a recommended anchor or room to switch to. initData reads roomId and starts
 * two independent requests; hot users fill a row of inflated anchor views and recommended rooms
 * fill a two-column grid. Tapping an anchor avatar or a grid room calls getRoomDetail, which
 * either opens a password dialog that leads to checkRoomPassword or directly replaces any open
 * RoomActivity with a new one and finishes. Every request is added to one CompositeDisposable that
 * onDestroy disposes, so no callback runs after the activity is gone.
 */
package com.hs.shenglang.ui.room

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.hs.shenglang.R
import com.hs.shenglang.adapter.RoomMoreMenuAdapter
import com.hs.shenglang.bean.HotUserBean
import com.hs.shenglang.bean.MessageEvent
import com.hs.shenglang.bean.RoomDetailBean
import com.hs.shenglang.bean.RoomListBean
import com.hs.shenglang.databinding.ActivityRoomMoreBinding
import com.hs.shenglang.net.ApiRepository
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.constant.Constant
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.net.utils.GsonTools
import com.hs.shenglang.ui.dync.ReportActivity
import com.hs.shenglang.utils.HeadParamsUtils
import com.hs.shenglang.view.RoomPasswordDialog
import com.braritec.android.basic.base.BaseActivity
import com.braritec.android.basic.integration.AppManager
import com.braritec.android.basic.integration.EventBusManager
import com.braritec.android.basic.mvp.IPresenter
import com.braritec.android.basic.util.ClickUtils
import com.braritec.android.basic.util.image.ImageLoader

import io.reactivex.disposables.CompositeDisposable

import java.util.SortedMap
import java.util.TreeMap

/**
 * 房间界面 -> 更多 界面
 */
class RoomMoreActivity : BaseActivity<ActivityRoomMoreBinding, IPresenter?>(),
    View.OnClickListener {

    /**
     * Created only when the recommended room list is non-empty; otherwise it stays null and the
     * grid keeps no adapter.
     */
    private var mAdapter: RoomMoreMenuAdapter? = null //推荐房间的适配器
    /**
     * Defaults to 0 when the "roomId" extra is absent; it is only used for the report screen.
     */
    private var roomId = 0
    private val appApi: AppApi = ApiRepository.getAppApi()

    /**
     * Collects the subscriptions of all four requests so they can be cancelled together in
     * onDestroy.
     */
    private val mDisposables = CompositeDisposable()

    override fun initData(savedInstanceState: Bundle?) {

        mBinding.tvSmallRoom.setOnClickListener(this)
        mBinding.tvCloseRoom.setOnClickListener(this)
        mBinding.tvReportRoom.setOnClickListener(this)
        mBinding.viewBlank.setOnClickListener(this)

        // The key must match the one written by startRoomMoreActivity.
        roomId = intent.getIntExtra("roomId", 0)

        // The two requests are not ordered; each callback only touches its own part of the layout.
        getHotUserList() //获取热门用户
        getHotRoomData()
    }

    override fun onClick(v: View) {
        when (v.id) {

            // The blank area outside the panel dismisses it without posting any event.
            R.id.view_blank -> {
                finish()
            }
            R.id.tv_close_room -> {
                // Both exit buttons post the same action name and differ only in the boolean: true
                // here for closing the room, false below for minimizing, so subscribers must
                // branch on that flag.
                EventBusManager.getInstance()
                    .post(MessageEvent("action_small_exit_room", true))
                finish()
            }
            R.id.tv_small_room -> {
                EventBusManager.getInstance()
                    .post(MessageEvent("action_small_exit_room", false))
                finish()
            }
            R.id.tv_report_room -> {
                // The panel is not finished here, so returning from the report screen shows it
                // again.
                ReportActivity.startReportActivity(
                    this@RoomMoreActivity,
                    roomId,
                    3
                )
            }

            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels pending requests so their onNext/onError no longer update views of a
        // destroyed activity.
        mDisposables.dispose()
    }

    /**
     * 推荐主播
     */
    private fun getHotUserList() {
        // HeadParamsUtils adds the shared request parameters into this sorted map; this request
        // sends no parameters of its own.
        val map: SortedMap<String, Any> = TreeMap()

        HeadParamsUtils.setmParams(map)
        mDisposables.add(
            RxUtils.rx(
                appApi.getHotUserList(map),
                object : OnNextOnError<Response<*>>() {
                    override fun onNext(response: Response<*>) {
                        // A non-success code hides the recommendation section instead of leaving
                        // it empty on screen.
                        if (response.code != Constant.SUCCESS) {
                            goneAnchorView()
                            return
                        }
                        // response.data is untyped, so it is serialized back to JSON and parsed
                        // into a list of HotUserBean.
                        val data: MutableList<HotUserBean>? = GsonTools.getBeanInArrayData(
                            Gson().toJson(response.data),
                            HotUserBean::class.java
                        )
                        if (data != null && data.size > 0) {
                            showAnchorView()
                            setAnchorView(data)
                        } else {
                            goneAnchorView()
                        }
                    }

                    // A failed request hides the section the same way as an empty result.
                    override fun onError(response: Response<*>) {
                        goneAnchorView()
                    }

                })
        )
    }

    private fun setAnchorView(list: MutableList<HotUserBean>) {
        // Clearing first keeps a repeated call from appending a second set of anchor views.
        mBinding.llyAnchorView.removeAllViews()
        for (i in list.indices) {
            val view = layoutInflater.inflate(R.layout.item_room_anchor_view, null)
            val tvName = view.findViewById<TextView>(R.id.tv_name)!!
            val ivAvatar = view.findViewById<ImageView>(R.id.iv_avatar)!!
            val ivLiveStatus = view.findViewById<ImageView>(R.id.iv_live_status)!!
            // The item layout must give iv_live_status an AnimationDrawable, otherwise this cast
            // throws; the animation is started once per inflated item.
            val drawable = ivLiveStatus.drawable as AnimationDrawable
            drawable.start()
            tvName.text = list[i].nickname
            ImageLoader.getInstance().load(
                this,
                list[i].avatar_url,
                ivAvatar,
                intArrayOf(R.mipmap.default_head)
            )
            // The debounced listener keeps quick repeated taps from firing several detail
            // requests; the lambda captures i, so each avatar opens its own voice_room_id.
            ivAvatar.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View?) {
                    getRoomDetail(list[i].voice_room_id)
                }
            })
            mBinding.llyAnchorView.addView(view)
        }
    }

    /**
     * The title and its container are hidden and shown together so a label never appears without
     * anchors.
     */
    private fun goneAnchorView() {
        mBinding.tvRecommedMsg.visibility = View.GONE
        mBinding.hsMainView.visibility = View.GONE
    }

    private fun showAnchorView() {
        mBinding.tvRecommedMsg.visibility = View.VISIBLE
        mBinding.hsMainView.visibility = View.VISIBLE
    }

    /**
     * 获取房间列表
     *
     */
    private fun getHotRoomData() {
        val map: SortedMap<String, Any> = TreeMap()
        // Asks only for the first page of 15 recommended rooms; no further pages are loaded.
        map["page"] = 1
        map["page_size"] = 15
        map["is_recommend"] = 1

        HeadParamsUtils.setmParams(map)

        mDisposables.add(
            RxUtils.rx(
                appApi.getRoomList(map),
                object : OnNextOnError<Response<*>>() {
                    override fun onNext(response: Response<*>) {
                        // On a non-success code or an error the grid is simply left as it was,
                        // with no message.
                        if (response.code == Constant.SUCCESS) {
                            val roomListBean: RoomListBean? =
                                GsonUtils.fromJson(
                                    Gson().toJson(response.data),
                                    RoomListBean::class.java
                                )
                            if (roomListBean != null) {
                                setRoomMoreMenuAdapter(roomListBean)
                            }
                        }
                    }

                    override fun onError(response: Response<*>) {

                    }
                })
        )

    }

    private fun setRoomMoreMenuAdapter(roomListBean: RoomListBean) {
        // An empty or null list leaves the RecyclerView without adapter or layout manager.
        if (roomListBean.list != null && roomListBean.list.size > 0) {
            mAdapter = RoomMoreMenuAdapter(this@RoomMoreActivity, roomListBean.list)
            mAdapter!!.setRecyclerItemClickListener { view, position ->
                if (roomListBean.list != null) {
                    getRoomDetail(roomListBean.list[position].id)
                }
            }
            // Two columns, e.g. 15 rooms fill 8 rows with the last row holding one item.
            mBinding.recyclerView.layoutManager = GridLayoutManager(this@RoomMoreActivity, 2)
            mBinding.recyclerView.adapter = mAdapter
        }
    }

    /**
     * 获取房间详情
     */
    private fun getRoomDetail(voiceRoomId: Int) {
        // voice_room_id is sent both as the path argument and inside the parameter map.
        val map1: SortedMap<String, Any?> = TreeMap()
        map1["voice_room_id"] = voiceRoomId

        HeadParamsUtils.setmParams(map1)

        mDisposables.add(
            RxUtils.rx(
                appApi.getRoomDetail(voiceRoomId, map1),
                object : OnNextOnError<Response<*>>() {
                    override fun onNext(response: Response<*>) {
                        LogUtils.i(response.code, response.msg, response.data.toString())
                        // A non-success code shows the server message and leaves the user on this
                        // panel.
                        if (response.code != Constant.SUCCESS) {
                            ToastUtils.show(response.msg)
                            return
                        }
                        val roomInfobean: RoomDetailBean? = GsonTools.fromJson(
                            Gson().toJson(response.data),
                            RoomDetailBean::class.java
                        )

                        if (roomInfobean != null) {
                            // Only the value 1 asks for a password; any other value enters the
                            // room directly.
                            if (roomInfobean.admin_has_pass == 1) {
                                //有密码,直接弹出输入框
                                val roomPasswordDialog = RoomPasswordDialog(this@RoomMoreActivity)
                                roomPasswordDialog.setDialogTitle("输入房间密码")
                                // The dialog only collects the text; checkRoomPassword sends it to
                                // the server for checking.
                                roomPasswordDialog.setOnConfirmistener { code ->
                                    checkRoomPassword(
                                        roomInfobean,
                                        code
                                    )
                                }
                                roomPasswordDialog.show()
                            } else {
                                // Closing any existing RoomActivity first keeps a single room
                                // screen; the new one is started from the current top activity.
                                AppManager.getAppManager().killActivity(RoomActivity::class.java)
                                RoomActivity.startRoomActivity(
                                    AppManager.getAppManager().topActivity,
                                    roomInfobean
                                )
                                // Finishing removes this panel so it does not sit above the newly
                                // opened room.
                                finish()
                            }
                        }
                    }

                    override fun onError(response: Response<*>) {
                        // Errors are logged and shown as a toast; no retry is attempted.
                        LogUtils.i("获取房间信息,onError :" + response.msg)
                        ToastUtils.show(response.msg)
                    }

                })
        )
    }

    /**
     * 检查口令是否正确，正确则进入房间，不正确提示
     *
     * @param roomInfobean
     * @param code
     */
    fun checkRoomPassword(roomInfobean: RoomDetailBean, code: String) {
        val map1: SortedMap<String, Any?> = TreeMap()
        map1["voice_room_id"] = roomInfobean.id
        map1["password"] = code
        HeadParamsUtils.setmParams(map1)

        mDisposables.add(
            RxUtils.rx(
                appApi.checkRoomPassword(map1),
                object : OnNextOnError<Response<*>>() {
                    override fun onNext(response: Response<*>) {
                        // A rejected password shows the server message, keeps the panel open, and
                        // the user can tap the room again.
                        if (response.code != Constant.SUCCESS) {
                            ToastUtils.show(response.msg)
                            return
                        }
                        // Same entry sequence as the no-password branch in getRoomDetail: close
                        // the old room, open the new one, finish.
                        AppManager.getAppManager().killActivity(RoomActivity::class.java)
                        RoomActivity.startRoomActivity(
                            AppManager.getAppManager().topActivity,
                            roomInfobean
                        )
                        finish()
                    }

                    override fun onError(response: Response<*>) {
                        ToastUtils.show(response.msg)
                    }
                })
        )
    }

    /**
     * The base activity inflates this layout into mBinding.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_room_more
    }

    /**
     * Returning false tells the base activity not to add its own title bar.
     */
    override fun needSuperTitle(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun startRoomMoreActivity(
            context: Context,
            roomId: Int
        ) {
            // No FLAG_ACTIVITY_NEW_TASK is set, so the context passed in should be an Activity.
            val intent = Intent(context, RoomMoreActivity::class.java)
            intent.putExtra("roomId", roomId)
            context.startActivity(intent)
        }
    }
}
