/*
 * Runs the SMS-code login screen for a phone number passed in the launching Intent. A 60-second
 * resend countdown starts as soon as the screen opens. The code box's completion listener drives
 * the login chain: doLogin builds the request map, fills in an invite id from OpenInstall when
 * none is cached, and hands it to postLogin. postLogin saves the returned user data, signs into
 * the NIM IM service, and then routes to PerfectInfoActivity or MainActivity. All Rx requests go
 * into one CompositeDisposable, which onDestroy disposes together with the countdown.
 */
package com.hs.shenglang.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hjq.toast.ToastUtils
import com.hs.shenglang.App
import com.hs.shenglang.R
import com.hs.shenglang.bean.UserInfoBean
import com.hs.shenglang.databinding.ActivityInputCodeBinding
import com.hs.shenglang.net.ApiRepository
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.constant.Constant
import com.hs.shenglang.net.constant.LoadingConstant
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.ui.MainActivity
import com.hs.shenglang.utils.CodeInputUtils
import com.hs.shenglang.utils.HeadParamsUtils
import com.hs.shenglang.utils.LifeCycleCountDown
import com.hs.shenglang.utils.UserInfoUtils
import com.braritec.android.basic.base.BaseActivity
import com.braritec.android.basic.mvp.IPresenter
import com.braritec.android.ui.utils.InputUtils
import com.braritec.android.ui.utils.SSLoadingUtils
import com.netease.nim.uikit.common.util.log.LogUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.tencent.mars.xlog.Log
import io.reactivex.disposables.CompositeDisposable
import java.util.TreeMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

class InputCodeActivity : BaseActivity<ActivityInputCodeBinding, IPresenter>(), View.OnClickListener {

    /**
     * Phone number read from the "mobile" extra in initData; it is sent with every code request
     * and login request.
     */
    private var mobile: String? = null
    /**
     * Holds every in-flight request so that onDestroy can dispose them all at once.
     */
    private var mDisposables = CompositeDisposable()
    private val appApi: AppApi = ApiRepository.appApi
    /**
     * Created lazily by the first startCountDown call and then reused for later restarts; set back
     * to null in onDestroy after it is cancelled.
     */
    private var mCountDown: LifeCycleCountDown? = null

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops request callbacks from touching mBinding after the views are gone.
        mDisposables.dispose()
        mCountDown?.let {
            it.cancel()
            mCountDown = null
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_input_code
    }

    override fun needSuperTitle(): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Filled by startInputCodeActivity; it stays null if the Activity was started without that
        // extra.
        mobile = intent.getStringExtra("mobile")
        mDisposables = CompositeDisposable()

        // Appends the number to the tip text that is already in the layout, for example a tip
        // followed by 13800000000.
        mBinding.codeTip.text = String.format("%s%s", mBinding.codeTip.text.toString(), mobile)
        // The resend button starts disabled, so a new code can only be requested once the first 60
        // seconds have run out.
        startCountDown(this)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvGetCode.setOnClickListener(this)
        // Fires once the code box reports the code as complete; the keyboard is hidden before the
        // login starts.
        mBinding.editCode.addInputCompleteListener { smsCode ->
            LogUtils.i("输入完成" + smsCode)
            InputUtils.disMissInputMethod(this, mBinding.editCode)
            //登录
            doLogin(smsCode)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.tv_get_code -> //获取验证码
                doGetCode()
        }
    }

    private fun doGetCode() {
        // A TreeMap keeps its keys sorted, so the serialized JSON always lists fields in the same
        // order.
        val map: TreeMap<String, Any?> = TreeMap<String, Any?>()
        map["mobile"] = mobile
        map["scene"] = "LOGIN"
        // Called before serialization, so any entries it adds to the map end up in the JSON body.
        HeadParamsUtils.setmParams(map)
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val json = Gson().toJson(map)
        val body: RequestBody =
            RequestBody.create(mediaType, json)
        val single = appApi.postSms(body)
        mDisposables.add(
            RxUtils.rx(
                this@InputCodeActivity,
                LoadingConstant.FRAME,
                single,
                object : OnNextOnError<Response<JsonObject>>() {
                    override fun onError(response: Response<*>) {
                        LogUtils.i("onError :" + response.msg)
                        ToastUtils.show(response.getMsg())
                    }

                    override fun onNext(response: Response<JsonObject>) {
                        LogUtils.i("onNext :" + response.data)
                        ToastUtils.show(response.getMsg())
                        // A response with a null code never restarts the countdown, and neither
                        // does any code other than Constant.SUCCESS; the message is shown as a
                        // toast in every case.
                        response.code?.let {
                            if (it == Constant.SUCCESS) { //成功
                                startCountDown(this@InputCodeActivity) //开始倒计时
                            }
                        }
                    }
                })
        )
    }

    /**
     * 登录
     */
    private fun doLogin(smsCode: String) {
        // This check runs before the loading view is shown, so an empty code leaves no spinner to
        // hide.
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.show("请输入验证码")
            return
        }
        SSLoadingUtils.showLoading(this, 2)
        val map: TreeMap<String, Any?> = TreeMap<String, Any?>()
        map["mobile"] = mobile
        map["sms_code"] = smsCode
        // Only when no invite id is cached does it ask OpenInstall for install data; otherwise the
        // cached id goes straight into the request.
        if (App.inviteMemberId == "") {
            OpenInstall.getInstall(object : AppInstallAdapter() {
                override fun onInstall(appData: AppData) {
                    val channel: String = appData.channel //渠道编码
                    val data: String = appData.data //获取渠道数据
                    // postLogin still runs when the data is empty or fails to parse; in those
                    // cases the map simply gets no invite_member_id.
                    if (!TextUtils.isEmpty(data)) {
                        try {
                            val jsonObject = JSONObject(data)
                            // 获取 invite_member_id
                            if (jsonObject.has("channel_uid")) {
                                // channel_uid is only stored on App here and is not added to the
                                // login map.
                                App.channelUid = jsonObject.getString("channel_uid")
                            }
                            if (jsonObject.has("invite_member_id")) {
                                App.inviteMemberId = jsonObject.getString("invite_member_id")
                            }
                            // If the JSON has no invite_member_id key, this puts the previously
                            // cached App value into the map.
                            map["invite_member_id"] = App.inviteMemberId
                            Log.d(
                                "OpenInstall",
                                "login,getInstall : App.channelUid = " + App.channelUid + "，App.inviteMemberId" + App.inviteMemberId
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    postLogin(map)
                }
            })
        } else {
            map["invite_member_id"] = App.inviteMemberId
            postLogin(map)
        }
    }

    /**
     * Loading was shown by doLogin, so every outcome below must call SSLoadingUtils.hideLoading
     * itself, since this rx call is given no loading setting.
     */
    private fun postLogin(map: TreeMap<String, Any?>) {
        HeadParamsUtils.setmParams(map)
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val json = Gson().toJson(map)
        val body: RequestBody =
            RequestBody.create(mediaType, json)

        val single = appApi.postLogin(body)
        mDisposables.add(
            RxUtils.rx(
                single,
                object : OnNextOnError<Response<JsonObject>>() {
                    override fun onError(response: Response<*>) {
                        LogUtils.i("onError :" + response.msg)
                        ToastUtils.show(response.getMsg())
                        // Clearing the box lets the user type a new code, and the completion
                        // listener fires again when they do.
                        mBinding.editCode.clearContent()
                        SSLoadingUtils.hideLoading()
                    }

                    override fun onNext(response: Response<JsonObject>) {
                        if (response.code == Constant.SUCCESS) { //成功
                            LogUtils.i("onNext :" + response.data)
                            //存user_id 和 token
                            if (!TextUtils.isEmpty(response.data.toString()))
                                UserInfoUtils
                                    .getInstance()
                                    .saveUserInfoData(response.data.toString())

                            val userInfoBean = UserInfoUtils.getInstance().userInfoBean

                            //再进入主界面 登陆云信
                            if (userInfoBean?.member != null) imAutoLogin(userInfoBean)
                            // A member whose gender is 0 triggers OpenInstall.reportRegister and
                            // goes to PerfectInfoActivity; every other case, including a null bean
                            // or member, goes to MainActivity.
                            if (userInfoBean != null && userInfoBean.member != null && userInfoBean.member.gender == 0) {
                                OpenInstall.reportRegister();
                                PerfectInfoActivity.startPerfectInfoActivity(this@InputCodeActivity)
                            } else {
                                startActivity(
                                    Intent(
                                        this@InputCodeActivity,
                                        MainActivity::class.java
                                    )
                                )
                            }
                            SSLoadingUtils.hideLoading()
                            finish()
                        } else {
                            // A message equal to the login_code_error string is shown inline under
                            // the code box; any other message is shown as a toast.
                            if (response.getMsg() == getString(R.string.login_code_error)) {
                                mBinding.llyCodeError.visibility = View.VISIBLE
                                mBinding.llyCodeError.text = response.getMsg()
                            } else {
                                ToastUtils.show(response.getMsg())
                            }
                            mBinding.editCode.clearContent()
                            SSLoadingUtils.hideLoading()
                        }
                    }
                })
        )
    }

    /**
     * IM登录
     */
    fun imAutoLogin(userInfoBean: UserInfoBean?) {
        // The `!!` throws on a null bean, and a null member also fails here; postLogin only calls
        // this after checking that member is not null.
        val account = userInfoBean!!.member.yunxin_account
        val token = userInfoBean.member.yunxin_token
        Log.i(TAG, "account" + account)

        // 创建登录帐号
        val info = LoginInfo(account, token)

        // The result is only logged: a failed or thrown IM login does not stop navigation, because
        // postLogin has already moved on.
        NIMClient.getService(AuthService::class.java).login(info).setCallback(
            object : RequestCallback<LoginInfo> {
                override fun onSuccess(param: LoginInfo?) {
                    LogUtil.i(TAG, "云信登陆成功")
                }

                override fun onFailed(code: Int) {
                    LogUtil.i(TAG, "云信登陆失败$code")
                    if (code == 302) {
                        LogUtil.i(TAG, "云信账号密码错误")
                    }
                }

                override fun onException(exception: Throwable) {
                    LogUtil.i(TAG, "云信登陆异常${exception.message}")
                }
            })
    }

    companion object {
        /**
         * The phone number travels as the "mobile" extra, which initData reads back.
         */
        fun startInputCodeActivity(context: Context, phone: String?) {
            val intent = Intent(context, InputCodeActivity::class.java)
            intent.putExtra("mobile", phone)
            context.startActivity(intent)
        }
    }

    /**
     * 一分钟倒计时
     *
     */
    private fun startCountDown(context: Context) {
        // The first call creates the timer with a 60 000 ms duration and a 1 000 ms tick; later
        // calls reset the same instance to 60 s before restarting it.
        if (null == mCountDown) {
            mCountDown =
                LifeCycleCountDown(60 * 1000L, 1000L, object : LifeCycleCountDown.OnCountDownListener {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division truncates the value, so 59 500 ms shows as 59s.
                        val currentTime = (millisUntilFinished / 1000).toInt()
                        mBinding.tvGetCode.isEnabled = false
                        mBinding.tvGetCode.text =
                            getString(R.string.login_reget_code) + "(" + currentTime + "s)"
                        mBinding.tvGetCode.setTextColor(resources.getColor(R.color.white_alpha_50))
                        // Each tick copies the remaining seconds into CodeInputUtils, and
                        // onFinishCountDown marks it finished there.
                        CodeInputUtils.getInstance().setCodeTickTime(currentTime)
                    }

                    override fun onFinishCountDown() {
                        CodeInputUtils.getInstance().setCodeTickTimeFinish()
                        mBinding.tvGetCode.isEnabled = true
                        mBinding.tvGetCode.text = context.getText(R.string.login_reget_code)
                        mBinding.tvGetCode.setTextColor(resources.getColor(R.color.white))
                    }
                })
        } else {
            mCountDown!!.setMillisInFuture(60 * 1000L)
        }
        mCountDown!!.start()
    }
}
