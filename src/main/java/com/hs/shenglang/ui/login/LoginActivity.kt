/*
 * Runs the phone login screen. It checks the phone number, and in password mode also the password,
 * as the user types, and switches between code login and password login. The submit action only
 * proceeds once the agreement checkbox is ticked. Code mode hands the number to MsgCodeActivity.
 * Password mode runs doLogin then postLogin, which store the returned user data, start an IM login
 * and route to profile completion or the main screen. Separately, a MessageEvent triggers
 * downloading an encrypted host list, and the hosts are probed one by one until one answers "1".
 */
package com.hs.shenglang.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.RadioGroup

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hs.shenglang.App
import com.hs.shenglang.R
import com.hs.shenglang.bean.MessageEvent
import com.hs.shenglang.bean.PasswordLoginBean
import com.hs.shenglang.bean.UserInfoBean
import com.hs.shenglang.databinding.ActivityLoginBinding
import com.hs.shenglang.net.ApiRepository
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.base.NetworkConfig
import com.hs.shenglang.net.constant.Constant
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.net.server.IoServer
import com.hs.shenglang.net.server.OriServer
import com.hs.shenglang.net.utils.OkHttp3Utils
import com.hs.shenglang.ui.MainActivity
import com.hs.shenglang.ui.pop.LoginTipPopupWindow
import com.hs.shenglang.ui.web.WebActivity
import com.hs.shenglang.utils.AesUtil
import com.hs.shenglang.utils.AppUtils
import com.hs.shenglang.utils.DownloadUtil
import com.hs.shenglang.utils.HeadParamsUtils
import com.hs.shenglang.utils.HostUtils
import com.hs.shenglang.utils.SaveBeanUtils
import com.hs.shenglang.utils.UserInfoUtils
import com.braritec.android.basic.base.BaseActivity
import com.braritec.android.basic.mvp.IPresenter
import com.braritec.android.basic.util.SPDeviceUtil
import com.braritec.android.basic.util.StringUtil
import com.braritec.android.ui.utils.InputUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo

import io.reactivex.disposables.CompositeDisposable

import java.util.SortedMap
import java.util.TreeMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class LoginActivity : BaseActivity<ActivityLoginBinding, IPresenter>(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Value 1 means the password is shown in plain text; ivPwdShowOrHide flips between 0 and 1,
     * and ivPwdClear forces it back to 0.
     */
    private var passStatus = 0// 密码不可见
    /**
     * Mirrors the checkbox through onCheckedChanged; the submit click only logs in or opens the
     * code screen while this is true.
     */
    private var isCheckAgreement = false// 是否选中隐私协议

    /**
     * 当前登陆方式
     * 0：验证码登陆
     * 1：密码登陆
     */
    private var currentLoginWay = 0

    private val appApi: AppApi = ApiRepository.appApi
    /**
     * Holds the login request subscription; it is disposed in onDestroy so a response arriving
     * after the screen is gone does not run its callbacks.
     */
    private val mDisposables = CompositeDisposable()
    /**
     * Created lazily by setTip and reused afterwards; it is dismissed when the agreement gets
     * checked or the login mode is switched.
     */
    var popTip: LoginTipPopupWindow? = null
    /**
     * Last encrypted payload built by doLogin; it is sent as the entry_str field.
     */
    private var encryptStr: String? = null

    /**
     * Runs on the main thread; only the "action_host_url" event acts, and every other event is
     * only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        LogUtils.i("event name :" + messageEvent.eventName)
        if (messageEvent.eventName == "action_host_url") {
            doDownloadHostUrl()
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }

    override fun onDestroy() {
        LogUtils.e("onDestroy")
        super.onDestroy()
        mDisposables.dispose()
    }

    override fun needSuperTitle(): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.tvLoginByPwd.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.ivPhoneClear.setOnClickListener(this)
        mBinding.tvLoginWay.setOnClickListener(this)
        mBinding.ivPwdShowOrHide.setOnClickListener(this)
        mBinding.ivPwdClear.setOnClickListener(this)
        mBinding.llyBigAgreement.setOnClickListener(this)
        mBinding.cbAgreement.setOnCheckedChangeListener(this)
        doSetAgreeView()
        doEnvironment()
        // Each edit of the phone number re-evaluates whether the submit button is enabled.
        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                verifyLogin()
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                verifyLogin()
            }

            // In password mode the show/hide icon appears only when both trimmed fields are
            // non-empty; in code mode the icon is left as it is.
            override fun afterTextChanged(s: Editable) {
                if (currentLoginWay != 0) {
                    if (TextUtils.isEmpty(mBinding.etPhone.text.toString().trim()) || TextUtils.isEmpty(mBinding.etPassword.text.toString().trim())) {
                        mBinding.ivPwdShowOrHide.visibility = View.INVISIBLE
                    } else {
                        mBinding.ivPwdShowOrHide.visibility = View.VISIBLE
                    }
                }
            }

        })

        // Gaining focus hides the phone clear icon and shows the eye icon if the password has
        // text; losing focus changes nothing.
        mBinding.etPassword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mBinding.ivPhoneClear.visibility = View.INVISIBLE
                if (!TextUtils.isEmpty(mBinding.etPassword.text.toString().trim())) {
                    mBinding.ivPwdShowOrHide.visibility = View.VISIBLE
                }
            }
        }
        // Focusing the phone field hides both password icons and shows the clear icon only when
        // the trimmed number is non-empty.
        mBinding.etPhone.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mBinding.ivPwdShowOrHide.visibility = View.INVISIBLE
                mBinding.ivPwdClear.visibility = View.INVISIBLE
                if (!TextUtils.isEmpty(mBinding.etPhone.text.toString().trim())) {
                    mBinding.ivPhoneClear.visibility = View.VISIBLE
                }
            }
        }

        // The link is the base H5 URL with the article id appended, so base B and id 12 give B12;
        // a missing bean part, an empty base URL or an id of 0 makes the tap do nothing.
        mBinding.tvUser.setOnClickListener {
            val bean = SaveBeanUtils.getInstance().appInitInfoBean
            if (bean != null && bean.configure != null && !TextUtils.isEmpty(bean.configure.article_full_text_h5_url)) {
                if (bean.article != null && bean.article.user_agreement != 0) {
                    val urlString = bean.configure.article_full_text_h5_url + bean.article.user_agreement.toString()
                    val title = getString(R.string.login_user_agreement)
                    WebActivity.startWebActivity(this@LoginActivity, urlString, title)
                }
            }
        }

        // Same URL rule as the user agreement link, but it uses the privacy policy article id and
        // title.
        mBinding.tvPrivateAnd.setOnClickListener {
            val bean = SaveBeanUtils.getInstance().appInitInfoBean
            if (bean != null && bean.configure != null && !TextUtils.isEmpty(bean.configure.article_full_text_h5_url)) {
                if (bean.article != null && bean.article.privacy_policy != 0) {
                    val urlString = bean.configure.article_full_text_h5_url + bean.article.privacy_policy.toString()
                    val title = getString(R.string.login_privacy_policy)
                    WebActivity.startWebActivity(this@LoginActivity, urlString, title)
                }
            }
        }
    }


    /**
     * 验证是否符合登陆条件
     */
    private fun verifyLogin() {
        // Enabled and selected follow the same result, so the button's look always matches whether
        // it can be clicked.
        val isVerify = verifyLoginFormat()
        mBinding.tvLoginByPwd.isEnabled = isVerify
        mBinding.tvLoginByPwd.isSelected = isVerify
    }

    /**
     * 验证是否符合登陆格式
     */
    private fun verifyLoginFormat(): Boolean {
        // Code mode only needs StringUtil.isPhoneNum to accept the number; password mode also
        // needs a non-empty password, checked without trimming, so spaces alone pass.
        if (currentLoginWay == 0)
            return StringUtil.isPhoneNum(mBinding.etPhone.text.toString())
        else
            return StringUtil.isPhoneNum(mBinding.etPhone.text.toString()) && !TextUtils.isEmpty(mBinding.etPassword.text.toString())
    }

    /**
     * 隐藏环境切换
     */
    private fun doEnvironment() {
        mBinding.rgEnvironment.visibility = View.GONE
    }

    /**
     * Swaps the server object in NetworkConfig and stores the matching name under "environment" in
     * device prefs; any other id changes neither.
     */
    private fun onEnvironmentChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_io -> {
                NetworkConfig.getInstance().server = IoServer()
                SPDeviceUtil.getInstance().putString("environment", "io")
            }
            R.id.rb_ori -> {
                NetworkConfig.getInstance().server = OriServer()
                SPDeviceUtil.getInstance().putString("environment", "ori")
            }
        }
    }

    /**
     * 根据输入内容设置清除及显示密码按钮
     */
    fun doSetLoginBtn() {
        // Re-syncs the clear and eye icons with the current text after a mode switch or a
        // wrong-password response, when no text edit has fired the watchers.
        val phoneNumber = mBinding.etPhone.text.toString().trim()
        val password = mBinding.etPassword.text.toString().trim()
        if (!TextUtils.isEmpty(phoneNumber)) {
            mBinding.ivPhoneClear.visibility = View.VISIBLE
        } else {
            mBinding.ivPhoneClear.visibility = View.INVISIBLE
        }
        if (currentLoginWay != 0) {
            if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(password)) {
                mBinding.ivPwdShowOrHide.visibility = View.INVISIBLE
            } else {
                mBinding.ivPwdShowOrHide.visibility = View.VISIBLE
            }
        }
    }


    override fun onClick(v: View) {
        when (v.id) {

            R.id.ivPhoneClear -> {
                // Emptying the text fires the phone watcher, which disables the submit button
                // again.
                mBinding.etPhone.setText("")
                mBinding.ivPhoneClear.visibility = View.GONE
            }

            R.id.iv_back -> {
                finish()
            }

            // 密码显示
            R.id.ivPwdShowOrHide -> if (passStatus == 0) {
                mBinding.ivPwdShowOrHide.setImageResource(R.mipmap.input_icon_show)
                mBinding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                mBinding.etPassword.setSelection(mBinding.etPassword.length())
                // 输入框显示文本
                passStatus = 1
            } else {
                mBinding.ivPwdShowOrHide.setImageResource(R.mipmap.input_icon_show_password)
                mBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                mBinding.etPassword.setSelection(mBinding.etPassword.length())
                // 输入框隐藏文本
                passStatus = 0
            }

            // 密码清除
            R.id.ivPwdClear -> {
                // Resets to masked mode before emptying the field, so the next password typed
                // starts hidden.
                mBinding.ivPwdShowOrHide.setImageResource(R.mipmap.input_icon_show_password)
                mBinding.etPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                mBinding.etPassword.setSelection(mBinding.etPassword.length())
                passStatus = 0
                // 清空输入框
                mBinding.etPassword.setText("")
            }

            // 点击大协议，勾选协议
            R.id.lly_big_agreement -> mBinding.cbAgreement.isChecked = !mBinding.cbAgreement.isChecked

            // 登陆
            R.id.tvLoginByPwd -> {
                // Without agreement the keyboard is hidden first, so the tip anchored to the
                // checkbox is not covered.
                if (isCheckAgreement) {
                    // 验证码登陆
                    if (currentLoginWay == 0) {
                        val phoneNumber = mBinding.etPhone.text.toString().trim()
                        // The trimmed number must be exactly 11 characters; for example, 11
                        // characters pass and 10 show the error toast.
                        if (phoneNumber.isNotEmpty() && phoneNumber.length == 11) {
                            MsgCodeActivity.startActivity(this, phoneNumber)
                        } else {
                            ToastUtils.showShort("手机号错误")
                        }
                    } else {
                        doLogin()
                    }
                } else {
                    InputUtils.hideSoftKeyboard(this)
                    setTip()
                }
            }

            // 密码登陆 验证码登陆 切换
            R.id.tv_login_way -> {
                // Switching mode dismisses any agreement tip, and afterwards doSetLoginBtn
                // refreshes the icons for the new mode.
                if (popTip != null) popTip!!.dismiss()
                if (currentLoginWay == 0) {
                    currentLoginWay = 1
                    mBinding.llyPassword.visibility = View.VISIBLE
                    mBinding.tvLoginByPwd.visibility = View.VISIBLE
                    mBinding.tvLoginByPwd.text = "登录"
                    mBinding.tvLoginWay.text = "验证码登录"
                } else {
                    currentLoginWay = 0
                    mBinding.llyPassword.visibility = View.GONE
                    mBinding.tvLoginByPwd.visibility = View.VISIBLE
                    mBinding.tvLoginByPwd.text = "获取验证码"
                    mBinding.tvLoginWay.text = "密码登录"
                }
                doSetLoginBtn()
            }
        }
    }

    /**
     * Places the popup from the checkbox's screen position, 13dp to the left and 44dp above its
     * top-left corner.
     */
    fun setTip() {
        if (popTip == null) popTip = LoginTipPopupWindow(this)
        val view: View = findViewById<View>(R.id.cb_agreement)!!
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        popTip?.height
        popTip?.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - SizeUtils.dp2px(13.0f), location[1] - SizeUtils.dp2px(42f + 2f))
    }

    /**
     * Uses the untrimmed field text; an empty number or password stops here with a toast and sends
     * nothing.
     */
    private fun doLogin() {
        val phoneNumber: String = mBinding.etPhone.text.toString()
        val password: String = mBinding.etPassword.text.toString()
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("请输入手机号码")
            return
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入登录密码")
            return
        }
        // Only the password, a Unix time in seconds (12345 ms becomes 12) and the app version name
        // go into the encrypted JSON; the mobile number is sent in plain text beside it.
        val passwordLoginBean = PasswordLoginBean()
        passwordLoginBean.password = password
        passwordLoginBean.time = System.currentTimeMillis() / 1000
        passwordLoginBean.version = AppUtils.getAppVersionName(this)
        val passwordLoginGson = Gson().toJson(passwordLoginBean)
        encryptStr = AesUtil.slEncrypt(passwordLoginGson)

        LogUtils.i("passwordLogin request encrypted")

        // A TreeMap keeps the keys sorted, so HeadParamsUtils.setmParams and the Gson body both
        // see entry_str, invite_member_id and mobile in that order.
        val map: SortedMap<String, Any?> = TreeMap()
        map["mobile"] = phoneNumber
        map["entry_str"] = encryptStr

        // When no inviter id is known, the request is sent from the OpenInstall install callback
        // instead of right away. invite_member_id is added only when the install data parses as
        // JSON. If it does not, the request still goes out without the field. If the JSON lacks
        // the key, the current empty id is put.
        if (App.inviteMemberId == "") {
            OpenInstall.getInstall(object : AppInstallAdapter() {
                override fun onInstall(appData: AppData) {
                    //获取渠道数据
                    val channelCode: String = appData.channel
                    //获取自定义数据
                    val bindData: String = appData.data
                    if (!TextUtils.isEmpty(bindData)) {
                        try {
                            val jo = JSONObject(bindData)
                            if (jo.has("channel_uid")) App.channelUid = jo.getString("channel_uid")
                            if (jo.has("invite_member_id")) App.inviteMemberId = jo.getString("invite_member_id")
                            map["invite_member_id"] = App.inviteMemberId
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
     * The endpoint is chosen from currentLoginWay at send time: code mode uses postLogin and
     * password mode uses postPasswordLogin.
     */
    private fun postLogin(map: SortedMap<String, Any?>) {
        HeadParamsUtils.setmParams(map)
        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
        val params = Gson().toJson(map)
        // The sorted map is posted as a UTF-8 JSON body.
        val body = RequestBody.create(JSON, params)
        mDisposables.add(
            RxUtils.rx<Response<JsonObject>>(
                if (currentLoginWay == 0) appApi.postLogin(body) else appApi.postPasswordLogin(
                    body
                ), object : OnNextOnError<Response<JsonObject>>() {
                    // Request failures show the server message through a separate toast library.
                    override fun onError(response: Response<*>) {
                        com.hjq.toast.ToastUtils.show(response.msg)
                    }

                    override fun onNext(response: Response<JsonObject>) {
                        LogUtils.e("doLogin onNext : " + response.msg + ", " + response.message)
                        // On success the raw data string is stored, then read back as a bean. The
                        // IM login starts whenever a member is present. Gender 0 is treated as a
                        // first login: the registration is reported to OpenInstall and the profile
                        // screen opens. Otherwise the main screen opens. The login screen finishes
                        // in both cases.
                        if (response.code != null && response.code == Constant.SUCCESS) {
                            if (!TextUtils.isEmpty(response.data.toString())) {
                                UserInfoUtils.getInstance().saveUserInfoData(response.data.toString())
                            }
                            val userInfoBean = UserInfoUtils.getInstance().userInfoBean
                            if (userInfoBean != null && userInfoBean.member != null) imAutoLogin(userInfoBean)
                            if (userInfoBean != null && userInfoBean.member != null && userInfoBean.member.gender == 0) {
                                //说明用户第一次登陆，未注册过的
                                LogUtils.e("doLogin onNext 说明用户第一次登陆，未注册过的:")
                                OpenInstall.reportRegister()
                                PerfectInfoActivity.startPerfectInfoActivity(this@LoginActivity)
                            } else {
                                startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                            }
                            finish()
                        } else if (response.code != null && response.code == Constant.PassWordNot) {
                            currentLoginWay = 1
                            mBinding.tvLoginWay.text = "切换验证码登录"
                            doSetLoginBtn()
                            verifyLogin()
                            //密码错误
                            ToastUtils.showShort(response.msg)
                        } else {
                            ToastUtils.showShort(response.msg)
                        }
                    }
                })
        )
    }

    /**
     * Logs into the NIM SDK with the member's yunxin account and token; the result is only logged,
     * and the caller does not wait for it before navigating.
     */
    private fun imAutoLogin(userInfoBean: UserInfoBean?) {
        val account = userInfoBean!!.member.yunxin_account
        val token = userInfoBean.member.yunxin_token
        LogUtils.e(("account = $account"))
        // 云信sdk登陆验证
        val loginInfo = LoginInfo(account, token)

        NIMClient.getService(AuthService::class.java).login(loginInfo)
            .setCallback(object : RequestCallback<LoginInfo?> {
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

    private fun doSetAgreeView() {
    }


    /**
     * 设置选中状态
     *
     * @param buttonView check view
     * @param isChecked  是否选中
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Checking dismisses the tip, and unchecking shows it again, so the tip is visible exactly
        // while agreement is missing.
        isCheckAgreement = isChecked
        if (isChecked) {
            if (popTip != null) popTip!!.dismiss()
        } else setTip()
    }

    /**
     * 点击空白位置 隐藏软键盘
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        //按下时处理
        if (event.action == MotionEvent.ACTION_DOWN) {
            //获取当前得到焦点的View
            if (currentFocus != null) {
                // A press on empty screen space hides the keyboard of the focused view; the event
                // is still passed on to super.
                if (currentFocus!!.windowToken != null) {
                    //隐藏软键盘
                    val inputMethodManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        currentFocus!!.windowToken, 0
                    )
                }
            }
        }
        return super.onTouchEvent(event)
    }


    override fun finish() {
        super.finish()
    }

    /**
     * 重新联网获取url地址
     */
    private var isDownLoad = true
    /**
     * isDownLoad lets only one host refresh run at a time; it is set back to true on success, on
     * failure and when no hosts remain. The downloaded content is a comma-separated list of
     * encrypted hosts, so "A,B" is decrypted into two URLs before probing.
     */
    private fun doDownloadHostUrl() {
        //重新获取url路径
        if (isDownLoad) {

            isDownLoad = false
            DownloadUtil.get().download(object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(content: String) {
                    LogUtils.e("下载成功")
                    LogUtils.e("content :$content")

                    if (!TextUtils.isEmpty(content)) {
                        val encryptHost: Array<String> = content.split(",").toTypedArray()
                        val decryptUrlList: MutableList<String> = ArrayList()
                        for (host in encryptHost) {
                            val url: String = AesUtil.slDecrypt(host)
                            decryptUrlList.add(url)
                        }
                        if (decryptUrlList.size > 0) {
                            // 请求获取
                            doGetUsefulHostUrl(decryptUrlList)
                        } else {
                            //重新下载
                            isDownLoad = true
                        }
                    } else {
                        //重新下载
                        isDownLoad = true
                    }
                }

                override fun onDownloading(progress: Int) {
                    LogUtils.i("$progress%")
                }

                override fun onDownloadFailed() {
                    LogUtils.e("下载失败")
                    //重新下载
                    isDownLoad = true
                }
            })
        }
    }

    /**
     * 获取有效的url
     */
    fun doGetUsefulHostUrl(baseHostList: MutableList<String>?) {
        // Probes the first host plus HostUtils.host_txt and changes the list in place. A body of
        // exactly "1" saves that host with a trailing slash. A failure, an empty body or any other
        // body removes the head and recurses. For example, with [A, B], if A fails and B answers
        // "1", B/ becomes the URL. An empty list just re-arms the download.
        if (baseHostList != null && baseHostList.size > 0) {
            val urlFirst = baseHostList[0] + HostUtils.host_txt
            LogUtils.e("urlFirst :$urlFirst")
            OkHttp3Utils.getInstance(this).doGet(urlFirst, null, object : OkHttp3Utils.NetCallback() {
                override fun onFailure(code: Int, msg: String) {
                    LogUtils.e("onFailure code:$code--msg :$msg")
                    baseHostList.removeAt(0)
                    //重新请求
                    doGetUsefulHostUrl(baseHostList)
                }

                override fun onSuccess(code: Int, content: String) {
                    LogUtils.e("onSuccess content:$content")
                    if (!TextUtils.isEmpty(content)) {
                        if (content == "1") {
                            val usefulHostUrl = baseHostList[0] + "/"
                            LogUtils.e("usefulHostUrl:$usefulHostUrl")
                            HostUtils.getInstance().setUrl(usefulHostUrl)
                            //重新下载
                            isDownLoad = true
                        } else {
                            baseHostList.removeAt(0)
                            //重新请求
                            doGetUsefulHostUrl(baseHostList)
                        }
                    } else {
                        baseHostList.removeAt(0)
                        //重新请求
                        doGetUsefulHostUrl(baseHostList)
                    }
                }
            })
        } else {
            //重新下载
            isDownLoad = true
        }
    }


    companion object {
        @JvmStatic
        fun startLoginActivity(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }
}
