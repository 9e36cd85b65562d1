/*
 * Shows a voice room's details, with its guild card, a collect button and a report entry, for the
 * room id passed in the intent. initData sends two independent requests for that room. One only
 * decides whether the collect button shows; the other fills the header and guild views and sets
 * guildId, which the guild card's click depends on. Collecting posts a JSON body, and on success
 * it hides the button and posts two MessageEvents. All subscriptions share one CompositeDisposable
 * that is disposed in onDestroy.
 */
package com.hs.shenglang.ui.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hjq.toast.ToastUtils
import com.hs.shenglang.R
import com.hs.shenglang.bean.LiveRoomInfoBean
import com.hs.shenglang.bean.MessageEvent
import com.hs.shenglang.bean.RoomDetailBean
import com.hs.shenglang.databinding.ActivityRoomDetailBinding
import com.hs.shenglang.net.ApiRepository
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.constant.Constant
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.ui.dync.ReportActivity
import com.hs.shenglang.ui.my.publicmanage.MyPublichManageActivity
import com.hs.shenglang.utils.HeadParamsUtils
import com.hs.shenglang.utils.UserInfoUtils
import com.braritec.android.basic.base.BaseActivity
import com.braritec.android.basic.integration.EventBusManager
import com.braritec.android.basic.mvp.IPresenter
import com.braritec.android.basic.util.image.ImageLoader
import io.reactivex.disposables.CompositeDisposable
import java.util.TreeMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

class RoomDetailActivity : BaseActivity<ActivityRoomDetailBinding, IPresenter>(), View.OnClickListener {
    /**
     * Read from the room_id extra in initData. It stays 0 when the extra is missing, and every
     * request then goes out with room id 0.
     */
    private var roomId: Int = 0
    private var guildInfoBean: LiveRoomInfoBean.GuildInfoBean? = null
    /**
     * Stays 0 until a live-room response carrying guild_info arrives; while it is 0, taps on the
     * guild background do nothing.
     */
    private var guildId = 0
    override fun initTitleDefaultUI() {

    }

    override fun needSuperTitle(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_room_detail
    }

    override fun initData(savedInstanceState: Bundle?) {

        titleBinding.tvTitle.text = "房间详情"
        titleBinding.ivRightImage.visibility = View.VISIBLE
        titleBinding.ivRightImage.setImageResource(R.mipmap.house_btn_report1)
        titleBinding.clTitle.setBackgroundColor(resources.getColor(R.color.color_F2F2F2))
        roomId = intent.getIntExtra("room_id", 0)

        titleBinding.ivRightImage.setOnClickListener {
            ReportActivity.startReportActivity(this, roomId, 3)
        }
        // The report icon's art is a placeholder: its word stands beside it and reports as well.
        titleBinding.tvRightText.text = "举报"
        titleBinding.tvRightText.visibility = View.VISIBLE
        titleBinding.tvRightText.setOnClickListener { titleBinding.ivRightImage.performClick() }
        mBinding.tvRoomCollect.setOnClickListener(this)
        mBinding.ivLaborBg.setOnClickListener(this)

        // The two requests are independent and may complete in either order. Each one writes only
        // its own views.
        getRoomDetail(roomId)

        getRoomDetailData(roomId)

    }

    /**
     * Property initialisers run when the activity object is constructed, before any lifecycle
     * call, so these are ready for initData even though they are declared below it.
     */
    private val appApi: AppApi = ApiRepository.getAppApi()
    private val mDisposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        mDisposables.dispose()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_labor_bg -> {
                // Example: a room whose guild_info has guild_id 12 sets guildId to 12, so the tap
                // goes on. The manage screen then gets 0 when the current member's guild_id is 0,
                // and 1 otherwise. If the cached member info is null, the tap is ignored.
                if (guildId > 0) {
                    // 有公会
                    val memberInfoBean = UserInfoUtils.getInstance().memberInfoBean
                    if (memberInfoBean!=null){
                        if (memberInfoBean.guild_id == 0) {
                            //我没有公会
                            MyPublichManageActivity.startMyPublichManageActivity(this,guildId,0)
                        } else {
                            //我有公会
                            MyPublichManageActivity.startMyPublichManageActivity(this,guildId,1)
                        }
                    }
                }
            }
            R.id.tv_room_collect -> {
                postCollection()
            }
        }
    }

    private fun getRoomDetail(voiceRoomId: Int) {
        // This method puts only voice_room_id in the map. The same id is also passed to
        // getRoomDetail as its own argument.
        val params = TreeMap<String, Any>()
        params["voice_room_id"] = voiceRoomId
        HeadParamsUtils.setmParams(params)
        mDisposables.add(
            RxUtils.rx(
                appApi.getRoomDetail(voiceRoomId, params),
                object : OnNextOnError<Response<*>?>() {
                    override fun onNext(response: Response<*>) {
                        when (response.code) {
                            Constant.SUCCESS -> {
                                val roomDetailBean: RoomDetailBean? =
                                    GsonUtils.fromJson(response.data.toString(), RoomDetailBean::class.java)
                                if (roomDetailBean != null) {
                                    // The type comparison is exact and case-sensitive, so any
                                    // other type hides the button. For a GUILD room, has_collect 1
                                    // hides it and any other value, such as 0, shows it.
                                    if (roomDetailBean.type == "GUILD") {
                                        //是公会房间判断 房主是否收藏房间
                                        if (roomDetailBean.has_collect != 1) {
                                            mBinding.tvRoomCollect.visibility = View.VISIBLE
                                        } else {
                                            mBinding.tvRoomCollect.visibility = View.GONE
                                        }
                                    } else {
                                        //个人房间隐藏房主是否收藏房间
                                        mBinding.tvRoomCollect.visibility = View.GONE
                                    }
                                }

                            }
                        }
                    }

                    // Failures are ignored, so the collect button keeps whatever visibility the
                    // layout gave it.
                    override fun onError(response: Response<*>) {

                    }
                })
        )
    }

    companion object {
        @JvmStatic
        fun startRoomDetailActivity(context: Context, roomIdTemp: Int) {
            LogUtils.i("room_id = $roomIdTemp")
            val intent = Intent(context, RoomDetailActivity::class.java)
            // The id goes under room_id, the key initData reads back.
            intent.putExtra("room_id", roomIdTemp)
            context.startActivity(intent)
        }
    }

    private fun postCollection() {
        HeadParamsUtils.setmParams(TreeMap<String, Any>())
        val paramCollection = TreeMap<String, Any>()
        roomId.let {
            paramCollection["room_id"] = it
        }
        // The map sent as the body holds room_id plus whatever setmParams adds, if anything. Gson
        // writes it in the TreeMap's key order.
        HeadParamsUtils.setmParams(paramCollection)

        // The body is the map as JSON text with a UTF-8 JSON content type, while the other
        // requests here pass their map directly.
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val json = Gson().toJson(paramCollection)
        val body =
            RequestBody.create(mediaType, json)
        mDisposables.add(
            RxUtils.rx(
                appApi.postRoomCollect(body),
                object : OnNextOnError<Response<JsonObject?>?>() {
                    override fun onError(response: Response<*>) {
                        // The server's message is shown on both paths, so the user gets feedback
                        // on success and on failure alike.
                        ToastUtils.show(response.msg)
                    }

                    override fun onNext(response: Response<JsonObject?>) {
                        ToastUtils.show(response.msg)
                        when (response.code) {
                            Constant.SUCCESS -> {
                                // After a success the button is hidden at once. The room id goes
                                // out on the default EventBus, and a second event with an empty
                                // payload goes through EventBusManager.
                                mBinding.tvRoomCollect.visibility = View.GONE
                                EventBus.getDefault().post(MessageEvent("action_update_collect_list", roomId))
                                EventBusManager.getInstance().post(MessageEvent("action_update_room_info", ""))
                            }

                            else -> {}
                        }
                    }
                })
        )
    }

    private fun getRoomDetailData(voiceRoomId: Int) {
        val params = TreeMap<String, Any>()
        params["voice_room_id"] = voiceRoomId
        HeadParamsUtils.setmParams(params)
        mDisposables.add(
            RxUtils.rx(
                appApi.getLiveRoomInfo(voiceRoomId, params),
                object : OnNextOnError<Response<*>?>() {
                    override fun onError(response: Response<*>) {
                        LogUtils.e("response = $response")
                    }

                    override fun onNext(response: Response<*>) {
                        when (response.code) {
                            Constant.SUCCESS -> {
                                // A null parse result skips setData and leaves the views unfilled.
                                val fromJson: LiveRoomInfoBean? =
                                    GsonUtils.fromJson(response.data.toString(), LiveRoomInfoBean::class.java)
                                if (fromJson != null) {
                                    setData(fromJson)
                                }
                            }
                        }
                    }
                })
        )
    }

    /**
     * Fills the header from the live-room response. The guild block and guildId change only when
     * guild_info is present, so for a room without a guild those views stay as laid out and
     * guildId stays 0.
     */
    private fun setData(liveRoomInfoBean: LiveRoomInfoBean) {
        LogUtils.i("liveRoomInfoBean = $liveRoomInfoBean")
        ImageLoader.getInstance()
            .load(this, liveRoomInfoBean.pic_url, mBinding.xcrImage, R.mipmap.default_head)
        mBinding.tvRoomName.text = liveRoomInfoBean.name
        // For example, a room_uid of 8801 shows as 房间ID：8801.
        mBinding.tvRoomId.text = "房间ID：${liveRoomInfoBean.room_uid}"
        mBinding.tvRoomMember.text = "成员：${liveRoomInfoBean.online_member_num}"

        liveRoomInfoBean.guild_info?.let { guild ->
            guildInfoBean = guild
            ImageLoader.getInstance()
                .load(this, guild.cover_url, mBinding.ivPublichAvatar, R.mipmap.default_head)
            mBinding.tvPublichName.text = guild.guild_name
            mBinding.tvPublicId.text = "公会ID:${guild.guild_uid}"
            mBinding.tvPublicContent.text = "公会简介:${guild.notice}"
            mBinding.tvOwnerMemberNickname.text = guild.owner_member_nickname
            guildId = guild.guild_id
        }
    }
}
