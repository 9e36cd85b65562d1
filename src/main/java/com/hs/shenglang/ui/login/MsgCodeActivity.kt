/*
 * Drives the SMS-code login screen. On start it reads the phone number from the launching Intent
 * and requests a code, and when the code field reports that input is complete it posts the phone
 * number and code as JSON to the login endpoint. Both requests build a sorted TreeMap, pass it to
 * HeadParamsUtils.setmParams, serialize it with Gson and add their Rx subscription to one
 * CompositeDisposable that onDestroy disposes. A successful login saves the returned user data,
 * starts the NetEase IM login and opens either PerfectInfoActivity or MainActivity. Separately, an
 * "action_host_url" EventBus event downloads candidate host URLs, decrypts them and probes them
 * one by one until one answers "1", with isDownLoad preventing overlapping runs.
 */
package com.hs.shenglang.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hs.shenglang.App
import com.hs.shenglang.R
import com.hs.shenglang.bean.MessageEvent
import com.hs.shenglang.bean.UserInfoBean
import com.hs.shenglang.databinding.ActivityCodeBinding
import com.hs.shenglang.net.ApiRepository
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.constant.Constant
import com.hs.shenglang.net.constant.LoadingConstant
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.net.utils.OkHttp3Utils
import com.hs.shenglang.ui.MainActivity
import com.hs.shenglang.utils.AesUtil
import com.hs.shenglang.utils.CodeInputUtils
import com.hs.shenglang.utils.DownloadUtil
import com.hs.shenglang.utils.HeadParamsUtils
import com.hs.shenglang.utils.HostUtils
import com.hs.shenglang.utils.LifeCycleCountDown
import com.hs.shenglang.utils.UserInfoUtils
import com.hs.shenglang.view.VerifyEditText
import com.braritec.android.basic.base.BaseActivity
import com.braritec.android.basic.mvp.IPresenter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo

import io.reactivex.disposables.CompositeDisposable

import java.util.Locale
import java.util.TreeMap

import kotlin.jvm.JvmStatic

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MsgCodeActivity : BaseActivity<ActivityCodeBinding, IPresenter>(), View.OnClickListener {

    /**
     * Assigned in initData before either request is built; because it is lateinit, reading it
     * earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var phoneNum: String
    private var encryptStr: String? = null
    /**
     * Created on the first successful code send and reused for later resends; onDestroy cancels it
     * and sets it back to null.
     */
    private var mCountDown: LifeCycleCountDown? = null
    private var passStatus: Int = 0


    private val appApi: AppApi = ApiRepository.appApi
    /**
     * Holds the subscriptions for both the SMS request and the login request, so a single dispose
     * in onDestroy drops any pending callbacks that would otherwise touch mBinding after the
     * screen is gone.
     */
    private val mDisposables = CompositeDisposable()

    private var currentLoginWay = 1

    /**
     * Delivered on the main thread; only the "action_host_url" event does anything, and every
     * other event is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        LogUtils.i("event name :" + event.eventName)
        if (event.eventName == "action_host_url") {
            doDownloadHostUrl()
        }
    }

    /**
     * 获取短信验证码+验证码登录结束跳转到下一个页面
     */
    companion object {
        /**
         * @param context
         * @param phone 手机号
         */
        @JvmStatic
        fun startActivity(context: Context, phone: String) {
            // Supplies the "phoneNum" extra that initData reads; without it the screen finishes at
            // once.
            val intent = Intent(context, MsgCodeActivity::class.java)
            intent.putExtra("phoneNum", phone)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        LogUtils.e("onDestroy")
        super.onDestroy()
        // Disposing after super.onDestroy still cancels in-flight requests before their callbacks
        // can reach the destroyed views.
        mDisposables.dispose()

        // Cancelling stops further onTick calls, which would otherwise write to tvGetCode after
        // destruction.
        mCountDown?.let {
            it.cancel()
            mCountDown = null
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        phoneNum = intent.getStringExtra("phoneNum").toString()
        // An empty number finishes the screen before any listener is attached or any code is
        // requested.
        if (phoneNum.isEmpty()) {
            finish()
            return
        }

        mBinding.tvGetCode.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)

        // Login starts automatically when the verify field reports completion; no other path here
        // calls doLogin.
        mBinding.etVerifyCode
            .addInputCompleteListener(object : VerifyEditText.InputCompleteListener {
                override fun complete(content: String) {
                    doLogin()
                }
            })
        mBinding.tvNoGetCode.setOnClickListener(this)

        // A code is requested as soon as the screen opens, so the user does not have to tap first.
        getMsmCode()
    }

    override fun needSuperTitle(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_code
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tvGetCode -> {
                // Clearing the field before a resend means the user has to type the new code to
                // trigger completion again.
                mBinding.etVerifyCode.clearContent()
                getMsmCode()
            }
            R.id.tvNoGetCode -> {
                val noGetCodeDialogFragment = NoGetCodeDialogFragment()
                noGetCodeDialogFragment.show(supportFragmentManager, "")
            }

        }
    }


    private fun doLogin() {
        // The predicate it <= ' ' strips spaces and control characters from both ends before the
        // emptiness check.
        val content = mBinding.etVerifyCode.content.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入验证码")
            return
        }
        /**
         * 参数map
         */
        val map = TreeMap<String, Any>()
        // TreeMap keeps its keys sorted, so the JSON fields come out in alphabetical order
        // whatever the insertion order.
        map["mobile"] = phoneNum
        map["sms_code"] = content
        // With no cached invite id, OpenInstall install data is queried first and the post waits
        // for its callback. Example: bindData {"channel_uid":"a","invite_member_id":"b"} sets both
        // App fields, and the request then carries invite_member_id "b".
        if (App.inviteMemberId == "") {
            OpenInstall.getInstall(object : AppInstallAdapter() {

                override fun onInstall(appData: AppData) {
                    //获取渠道数据
                    val channelCode = appData.channel
                    //获取自定义数据
                    val bindData = appData.data

                    if (!TextUtils.isEmpty(bindData)) {
                        try {
                            val jsonObject = JSONObject(bindData)
                            if (jsonObject.has("channel_uid")) {
                                App.channelUid = jsonObject.getString("channel_uid")
                            }
                            if (jsonObject.has("invite_member_id")) {
                                App.inviteMemberId = jsonObject.getString("invite_member_id")
                            }
                            // Reached only when bindData parses, so empty or malformed install
                            // data sends the login without invite_member_id.
                            map["invite_member_id"] = App.inviteMemberId
                            LogUtils.e(
                                "OpenInstall",
                                "login,getInstall : App.channelUid = " + App.channelUid + "，App.inviteMemberId" + App.inviteMemberId
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                    // Runs whatever the outcome of parsing, so login still proceeds once onInstall
                    // fires.
                    postLogin(map)
                }
            })
        } else {
            map["invite_member_id"] = App.inviteMemberId
            postLogin(map)
        }
    }

    private fun postLogin(map: TreeMap<String, Any>) {

        // Runs before Gson serializes the map, so any entries it places in the map become part of
        // the body.
        HeadParamsUtils.setmParams(map)

        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val json = Gson().toJson(map)
        val body: RequestBody = json.toRequestBody(mediaType)

        // Unlike getMsmCode, this uses the rx overload that takes neither the activity nor a
        // loading style.
        mDisposables.add(
            com.hs.shenglang.net.rx.RxUtils
                .rx(appApi.postLogin(body), object : OnNextOnError<Response<JsonObject>>() {
                    override fun onError(response: Response<*>) {
                        LogUtils.e("doLogin onError :" + response.msg)
                        ToastUtils.showShort(response.getMsg())
                    }

                    override fun onNext(response: Response<JsonObject>) {
                        LogUtils.e("doLogin onNext : " + response.msg + ", " + response.message + ", code = " + response.code)
                        if (response.code?.toInt() == Constant.SUCCESS) {//code=2000  登录/注册成功;
                            if (!TextUtils.isEmpty(response.data.toString())) {
                                // The info is saved before userInfoBean is read back, so the
                                // checks below see the data from this login.
                                UserInfoUtils.getInstance().saveUserInfoData(response.data.toString())
                            }

                            val userInfo = UserInfoUtils.getInstance().userInfoBean
                            // IM login runs only when user info with a member was saved.
                            if (userInfo?.member != null) {
                                imAutoLogin(userInfo)
                            }

                            // A member with gender 0 is treated as a first login: the registration
                            // is reported to OpenInstall and the profile screen opens. Every other
                            // case, including null user info, goes to MainActivity.
                            if (userInfo != null && userInfo.member != null && userInfo.member.gender == 0) {
                                LogUtils.e("doLogin onNext 说明用户第一次登陆，未注册过的:")

                                //上报用户注册信息
                                OpenInstall.reportRegister()

                                PerfectInfoActivity.startPerfectInfoActivity(this@MsgCodeActivity)
                            } else {
                                startActivity(Intent(this@MsgCodeActivity, MainActivity::class.java))
                            }

                            // Both success branches finish this screen, so Back does not return to
                            // code entry.
                            finish()
                        } else if (response.code?.toInt() == Constant.PassWordNot) {
                            ToastUtils.showShort(response.getMsg())
                        } else {
                            ToastUtils.showShort(response.getMsg())
                            updateTipInfo(false)
                        }
                    }
                })
        )
    }

    /****************************  云信IM是否自动登陆**************************************************/
    private fun imAutoLogin(userInfo: UserInfoBean?) {
        // 登录
        val account = userInfo!!.member.yunxin_account
        val token = userInfo.member.yunxin_token
        LogUtils.e("account = " + account + "; token = " + token)

        // The IM login is fire-and-forget: its callbacks only log, and navigation in postLogin
        // does not wait for them.
        val info = LoginInfo(account, token)
        NIMClient.getService(AuthService::class.java).login(info).setCallback(object : RequestCallback<LoginInfo> {
            override fun onSuccess(param: LoginInfo?) {
                LogUtils.e("login success")
            }

            override fun onFailed(code: Int) {
                LogUtils.e("登陆错误$code")
                if (code == 302) {
                    LogUtils.e("账号密码错误")
                }
            }

            override fun onException(exception: Throwable) {
                LogUtils.e("登陆异常" + exception.message)
            }
        })
    }

    /**
     * 获取验证短信码
     */
    private fun getMsmCode() {
        /**
         * 参数map
         */
        val map = TreeMap<String, Any>()
        // Built the same way as the login map, with "scene" set to "LOGIN" in place of the code.
        map["mobile"] = phoneNum
        map["scene"] = "LOGIN"

        HeadParamsUtils.setmParams(map)

        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val json = Gson().toJson(map)
        val body: RequestBody = json.toRequestBody(mediaType)

        // Disabled before the request so repeated taps cannot send duplicate requests. It is
        // re-enabled only on an error or a non-success code; after a success the countdown keeps
        // it disabled.
        mBinding.tvGetCode.isEnabled = false

        mDisposables.add(
            com.hs.shenglang.net.rx.RxUtils.rx(this@MsgCodeActivity, LoadingConstant.FRAME, appApi.postSms(body), object : OnNextOnError<Response<JsonObject>>() {
                override fun onError(response: Response<*>) {
                    LogUtils.e("getMsmCode onError :$response")
                    mBinding.tvGetCode.isEnabled = true
                    ToastUtils.showShort(response.getMsg())
                }

                override fun onNext(response: Response<JsonObject>) {
                    LogUtils.e("getMsmCode onNext :" + response.data)
                    if (response.code?.toInt() == Constant.SUCCESS) {
                        mBinding.etVerifyCode.performClick()
                        // On success the tip is updated and then the 60-second countdown starts.
                        updateTipInfo(true)
                        startCountDown()
                    } else {
                        ToastUtils.showShort(response.getMsg())
                        mBinding.tvGetCode.isEnabled = true
                    }
                }
            })
        )
    }


    /**
     * True shows the sent-to-number message in grey. False shows a red failure message, which is
     * used after a rejected login.
     */
    private fun updateTipInfo(isSuccess: Boolean) {
        mBinding.tvCodeTip.apply {
            if (isSuccess) {
                text = "已发送验证码至" + phoneNum
                setTextColor(ColorUtils.getColor(R.color.color_9B9B9B))
            } else {
                text = "短信验证失败"
                setTextColor(ColorUtils.getColor(R.color.color_FF4444))
            }
        }
    }

    /**
     * 发送验证码倒计时
     */
    private fun startCountDown() {
        // The timer is built once. A resend only resets millisInFuture to 60000 before start is
        // called again on the same object.
        if (mCountDown == null) {
            mCountDown = LifeCycleCountDown(
                60000L, 1000L,
                object : LifeCycleCountDown.OnCountDownListener {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division truncates, so 59400 ms left shows 59 seconds.
                        val second = (millisUntilFinished / 1000).toInt()
                        mBinding.tvGetCode.isEnabled = false
                        mBinding.tvGetCode.text = String.format(
                            Locale.getDefault(),
                            getString(R.string.login_reget_code_v2, second)
                        )

                        // Each tick's second count is pushed to CodeInputUtils, and
                        // onFinishCountDown calls setCodeTickTimeFinish.
                        CodeInputUtils.getInstance().setCodeTickTime(second)
                    }

                    override fun onFinishCountDown() {
                        CodeInputUtils.getInstance().setCodeTickTimeFinish()
                        mBinding.tvGetCode.isEnabled = true
                        mBinding.tvGetCode.text = getText(R.string.login_reget_code)
                    }
                })
        } else {
            mCountDown?.millisInFuture = 60000L
        }

        mCountDown?.apply {
            start()
        }
    }

    /**
     * True means no host-URL download is running. It is set false at the start and back to true on
     * every ending path: download failure, empty content, no candidates, all candidates failing,
     * or a host accepted.
     */
    var isDownLoad = true

    private fun doDownloadHostUrl() {
        if (isDownLoad) {
            isDownLoad = false
            DownloadUtil.get().download(object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(content: String) {
                    LogUtils.e("下载成功")
                    LogUtils.e("content :$content")
                    if (!TextUtils.isEmpty(content)) {
                        // Each comma-separated entry is decrypted with AesUtil.slDecrypt, in
                        // order; three entries give three candidates.
                        var urlList = content.split(",") as MutableList<String>
                        var urlsParses = arrayListOf<String>()

                        var i = 0
                        while (i < urlList.size) {
                            val deHostUrl = AesUtil.slDecrypt(urlList[i])
                            urlsParses.add(deHostUrl)
                            i++
                        }
                        if (urlsParses.size > 0)
                            doGetUsefulHostUrl(urlsParses)
                        else
                            isDownLoad = true
                    } else {
                        isDownLoad = true
                    }
                }

                override fun onDownloading(progress: Int) {

                }

                override fun onDownloadFailed() {
                    isDownLoad = true
                }
            });
        }
    }

    /**
     * Probes candidates head-first: it requests strs[0] + HostUtils.host_txt, and only a body of
     * exactly "1" accepts strs[0] + "/" as the host. Any failure, empty body or other content
     * removes the head and recurses on the rest, mutating the list in place. Example: with [A, B],
     * if A fails and B returns "1", the host becomes B + "/".
     */
    fun doGetUsefulHostUrl(strs: MutableList<String>?) {
        if (strs != null && strs.size > 0) {
            val urlFirst = strs.get(0) + HostUtils.host_txt

            LogUtils.e("urlFirst :" + urlFirst)

            val helper = OkHttp3Utils.getInstance(this)
            helper.doGet(urlFirst, null, object : OkHttp3Utils.NetCallback() {
                override fun onFailure(code: Int, msg: String) {
                    LogUtils.e("onFailure code:$code--msg :$msg")
                    strs.removeAt(0)
                    doGetUsefulHostUrl(strs)
                }

                override fun onSuccess(code: Int, content: String) {
                    LogUtils.e("onSuccess content:$content")
                    if (!TextUtils.isEmpty(content)) {
                        if (content == "1") {//获取到最新的请求域名
                            val usefulHostUrl = strs.get(0) + "/"
                            LogUtils.e("usefulHostUrl:$usefulHostUrl")
                            HostUtils.getInstance().setUrl(usefulHostUrl)
                            isDownLoad = true
                        } else {//尝试下一条
                            strs.removeAt(0)
                            doGetUsefulHostUrl(strs)
                        }
                    } else {
                        strs.removeAt(0)
                        doGetUsefulHostUrl(strs)
                    }
                }
            })
        } else {
            // A null or exhausted list ends the search without changing the host.
            isDownLoad = true
        }
    }

    override fun finish() {
        super.finish()
    }
}
