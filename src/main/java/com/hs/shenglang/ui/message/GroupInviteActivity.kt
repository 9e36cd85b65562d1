/*
 * Shows a guild invitation, identified by an apply id from the launching intent, and lets the user
 * accept it. initData reads the id, wires the accept button and fetches the invite details. The
 * response is re-serialized into a GuildInviteBean and bound to the cover, name, id and host
 * views. Both requests build a sorted parameter map holding the apply id and pass it to
 * HeadParamsUtils.setmParams; the fetch sends the map directly, while the accept call posts it as
 * a JSON body. Every subscription goes into one shared CompositeDisposable, which onDestroy
 * disposes.
 */
package com.hs.shenglang.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hjq.toast.ToastUtils
import com.hs.shenglang.R
import com.hs.shenglang.bean.GuildInviteBean
import com.hs.shenglang.databinding.ActivityGroupInviteBinding
import com.hs.shenglang.net.ApiRepository
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.constant.Constant
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.net.utils.GsonTools
import com.hs.shenglang.utils.HeadParamsUtils
import com.braritec.android.basic.base.BaseActivity
import com.braritec.android.basic.mvp.IPresenter
import com.braritec.android.basic.util.image.ImageLoader

import io.reactivex.disposables.CompositeDisposable

import java.util.SortedMap
import java.util.TreeMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class GroupInviteActivity : BaseActivity<ActivityGroupInviteBinding, IPresenter>(), View.OnClickListener {
    private var appApi: AppApi = ApiRepository.appApi

    /**
     * Invitation application id from the intent. It stays 0 when the extra is absent, and 0 is
     * then sent in both requests.
     */
    private var apply_id: Int = 0

    /**
     * Collects every request subscription so onDestroy can dispose them together. It is lazy, so
     * it is created on the first add.
     */
    private val mDisposables by lazy { CompositeDisposable() }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_group_invite

    override fun isLoadTitleLayout(): Boolean = true

    override fun needSuperTitle(): Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.tvAccept.setOnClickListener(this)
        // Must be read before the request below, because requestGuildInviteData copies this field
        // into its params.
        apply_id = intent.getIntExtra("apply_id", 0)
        requestGuildInviteData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels requests still in flight, so their callbacks no longer run against
        // this finished activity.
        mDisposables.dispose()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_accept -> {
                postGuildInviteAccept()
            }
        }
    }

    companion object {
        /**
         * 进群邀请显示
         *  groupId:邀请申请id
         */

        @JvmStatic
        fun startGroupInviteActivity(context: Context, groupId: Int) {
            val intent = Intent(context, GroupInviteActivity::class.java)
            // The key must match the one initData reads, or the screen falls back to apply id 0.
            intent.putExtra("apply_id", groupId)
            context.startActivity(intent)
        }
    }

    /**
     * 请求公会邀请信息
     */
    private fun requestGuildInviteData() {
        // The TreeMap keeps keys in sorted order, and the whole map is handed to
        // HeadParamsUtils.setmParams before the call.
        var params: SortedMap<String, Any> = TreeMap()
        params["apply_id"] = apply_id
        HeadParamsUtils.setmParams(params)

        mDisposables.add(RxUtils.rx(appApi.getGuildInvite(params), object : OnNextOnError<Response<JsonObject>>() {
            override fun onNext(response: Response<JsonObject>) {
                // Only code 2000 with data fills the views; other codes are ignored and errors only
                // show a toast, so the layout defaults stay on screen.
                if (response.code == Constant.SUCCESS && response.data != null) {
                    // The JsonObject is turned back into text and parsed as GuildInviteBean. A
                    // null result from GsonTools skips binding.
                    val guildInviteBean = GsonTools.fromJson(Gson().toJson(response.data), GuildInviteBean::class.java)
                    if (null != guildInviteBean) {
                        setGuilsInvite(guildInviteBean)
                    }
                }
            }

            override fun onError(response: Response<*>) {
                ToastUtils.show(response.msg)
            }
        }))
    }

    private fun setGuilsInvite(guildInviteBean: GuildInviteBean){
        ImageLoader.getInstance().load(this, guildInviteBean.guild_cover_url, mBinding.xcrImage, R.color.lineColor)
        mBinding.tvName.text = guildInviteBean.guild_name
        // The label is prefixed to the raw id, so guild_id 1024 displays as 公会ID:1024.
        mBinding.tvGroupId.text = "公会ID:${guildInviteBean.guild_id}"
        ImageLoader.getInstance().load(this, guildInviteBean.member_avatar_url, mBinding.ivGroupHostAvater, R.mipmap.default_head)
        mBinding.tvGroupHostName.text = guildInviteBean.member_nickname
    }

    /**
     * 接受邀请
     */
    private fun postGuildInviteAccept() {
        var params: SortedMap<String, Any> = TreeMap()
        params["apply_id"] = apply_id
        HeadParamsUtils.setmParams(params)
        // Unlike the fetch, acceptance serializes the sorted map into a JSON request body. For
        // example, apply_id 5 becomes a body like {"apply_id":5,...}, with keys in sorted order.
        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
        val gson = Gson()
        val json = gson.toJson(params)
        val requestBody: RequestBody = json.toRequestBody(JSON)

        mDisposables.add(RxUtils.rx(appApi.postGuildInviteAccept(requestBody), object : OnNextOnError<Response<JsonObject>>() {
            override fun onError(response: Response<*>) {
                ToastUtils.show(response.msg)
            }

            override fun onNext(response: Response<JsonObject>) {
                // Success and failure both only toast the server message. The screen stays open
                // and its views are not refreshed.
                ToastUtils.show(response.msg)

            }
        }))
    }

    private fun addSupperTitle() {}

}
