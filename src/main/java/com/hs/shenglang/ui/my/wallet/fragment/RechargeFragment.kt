/*
 * Runs a recharge screen: it loads the payment methods, then the price rules for the chosen method
 * into a grid, and shows the user's diamond balance. For methods whose name contains 波币 it also
 * shows a second balance, a refresh icon and a web login link. Tapping pay may first show a risk
 * dialog, then posts an order with the selected rule and method ids. The returned sdk_code picks
 * the path: a browser for WEB_URL, or a background Alipay PayTask whose result comes back through
 * a main-thread handler. Every request is added to mDisposables, which onDestroy disposes.
 */
package com.hs.shenglang.ui.my.wallet.fragment

import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hjq.toast.ToastUtils
import com.hs.shenglang.R
import com.hs.shenglang.adapter.PaymentMethodsAdapter
import com.hs.shenglang.adapter.RecharegeAdapter
import com.hs.shenglang.bean.AppInitInfoBean
import com.hs.shenglang.bean.BoBiBean
import com.hs.shenglang.bean.OrderPaymentBean
import com.hs.shenglang.bean.PayResult
import com.hs.shenglang.bean.PaymentMethodsBean
import com.hs.shenglang.bean.RechargePriceBean
import com.hs.shenglang.databinding.DialogRealProveBinding
import com.hs.shenglang.databinding.DialogRiskTipsBinding
import com.hs.shenglang.databinding.FragmentRechargeV2Binding
import com.hs.shenglang.net.ApiRepository
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.net.utils.GsonTools
import com.hs.shenglang.ui.my.RealProveActivity
import com.hs.shenglang.ui.my.wallet.REActivity
import com.hs.shenglang.ui.web.WebActivity
import com.hs.shenglang.utils.AesUtil
import com.hs.shenglang.utils.HeadParamsUtils
import com.hs.shenglang.utils.InstalledUtils
import com.hs.shenglang.utils.SaveBeanUtils
import com.hs.shenglang.utils.StringUtils
import com.hs.shenglang.utils.UserInfoUtils
import com.braritec.android.basic.base.BaseFragment
import com.braritec.android.basic.mvp.IPresenter
import com.braritec.android.basic.widget.GeneralDialog
import com.luck.picture.lib.tools.DoubleUtils
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.SortedMap
import java.util.TreeMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Implements View.OnClickListener only for the confirm-pay button, which initData registers with
 * this; every other view in the layout gets its own lambda listener.
 */
class RechargeFragment : BaseFragment<FragmentRechargeV2Binding, IPresenter>(),
    View.OnClickListener {

    /**
     * Grid adapter for price rules. initRechargeAdapter creates it with the initial empty list,
     * and getPaymentRules refills it. startPay reads its selectPosition to pick the rule to
     * charge.
     */
    private var mGridViewAdapter: RecharegeAdapter? = null
    /**
     * Stays null until getPaymentMethods receives a non-empty list of methods. startPay reads its
     * selectPosition to pick the method id and name.
     */
    private var mPaymentMethodsAdapter: PaymentMethodsAdapter? = null
    /**
     * Holds the method id last passed to getBobiBalance. The refresh icon and the recharge-bobi
     * link reuse it, so both send 0 until a 波币 method has loaded its rules.
     */
    private var methodId: Int = 0
    /**
     * A new instance is created on each refresh tap. It repeats forever until stopAnmial cancels
     * it when the balance request finishes.
     */
    private var rotateAnimation: RotateAnimation? = null
    /**
     * Cache for the tutorial link. The boBiUrlString getter fills it lazily, and the tutorial
     * click handler reads the field directly.
     */
    private var boBiTuTorialUrl: String? = null

    private var appApi: AppApi = ApiRepository.getAppApi()
    /**
     * Collects the subscription of every network call in this fragment so onDestroy can cancel any
     * still pending.
     */
    private var mDisposables = CompositeDisposable()
    /**
     * Starts empty so startPay's isNotEmpty checks block payment until getPaymentRules replaces it
     * with server data.
     */
    private var rechargePriceBeanList: List<RechargePriceBean?>? = ArrayList()
    /**
     * Starts empty and is replaced wholesale by getPaymentMethods. Until then startPay does
     * nothing.
     */
    private var paymentMethodsBeanList: List<PaymentMethodsBean>? = ArrayList()
    override fun initData(savedInstanceState: Bundle?) {
        mBinding.tvConfirmPay.setOnClickListener(this)
        initRechargeAdapter()

        // Shows the cached diamond balance at once. getUserInfo later overwrites it with the
        // server value.
        if (UserInfoUtils.getInstance().memberInfoBean != null) {
            if (UserInfoUtils.getInstance().memberInfoBean.balance != null) {
                setDiamondAmount(StringUtils.floatToNumberString(UserInfoUtils.getInstance().memberInfoBean.balance.diamond))
            }
        }
        // getPaymentMethods chains into getPaymentRules for the first method, so the grid fills
        // without any user action.
        getPaymentMethods()
        getUserInfo()
        // The refresh icon spins from this tap until the balance response, success or failure,
        // calls stopAnmial.
        mBinding.ivRefulse.setOnClickListener {
            rotateAnimation = RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            rotateAnimation!!.setDuration(1500)
            rotateAnimation!!.repeatCount = Animation.INFINITE
            rotateAnimation!!.fillAfter = true
            mBinding.ivRefulse.startAnimation(rotateAnimation)
            // Refreshes the balance for whichever method getBobiBalance last stored in methodId.
            getBobiBalance(methodId)
        }

        mBinding.tvRechargeBoBi.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener // 防止重复点击
            }
            // Sends methodId and, on success, opens the returned login_url through goWebPay.
            getBobiUrl(methodId)
        }
        // Underlines the whole existing label text, from index 0 to its length, so the tutorial
        // label reads as a link.
        val spannableString = SpannableString(
            mBinding.tvTutorial.getText().toString()
        )
        // 添加下划线
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        mBinding.tvTutorial.setText(spannableString)
        mBinding.tvTutorial.setOnClickListener {
            // boBiTuTorialUrl stays null until the boBiUrlString getter has run, which happens
            // only in getPaymentRules for a 波币 method. Before that, null is passed.
            WebActivity.startWebActivity(
                activity,
                boBiTuTorialUrl, ""
            )
        }

    }

    private fun initRechargeAdapter() {

        // The adapter receives the current list reference. Later rule lists reach it through
        // setData, not through this field.
        mGridViewAdapter = RecharegeAdapter(
            activity,
            rechargePriceBeanList
        )
        mBinding.gview.adapter = mGridViewAdapter
    }

    /**
     * Writes the already formatted string as given. initData formats its value with StringUtils
     * first; getUserInfo passes the raw diamond value.
     */
    fun setDiamondAmount(diamondAmount: String?) {
        mBinding.tvDiamondAmount.text = diamondAmount
    }

    override fun setData(data: Any?) {
        TODO("Not yet implemented")
    }

    /**
     * 接口返回用户钻石
     */
    private fun getUserInfo() {
        // A TreeMap keeps the keys sorted. The same map goes to HeadParamsUtils.setmParams and
        // then to the request.
        val paramsMap: SortedMap<String, Any> = TreeMap()
        val memberId = UserInfoUtils.getInstance().memberId
        paramsMap["member_id"] = memberId
        HeadParamsUtils.setmParams(paramsMap)
        mDisposables.add(
            RxUtils.rx(
                appApi.getUserInfo(memberId, paramsMap),
                object : OnNextOnError<Response<JsonObject?>>() {
                    override fun onError(response: Response<*>) {
                        LogUtils.i(TAG, "onError :" + response.msg)
                    }

                    override fun onNext(o: Response<JsonObject?>) {
                        // 2000 is the success code this fragment checks on every response. Any
                        // other code is ignored here, with no message shown.
                        if (o.code != null && o.code == 2000) {
                            if (!TextUtils.isEmpty(o.data.toString())) {
                                // Stores the raw JSON through UserInfoUtils, then re-reads
                                // memberInfoBean so the label shows the freshly saved balance.
                                UserInfoUtils.getInstance().saveMemberData(o.data.toString())

                                if (UserInfoUtils.getInstance().memberInfoBean != null) {
                                    if (UserInfoUtils.getInstance().memberInfoBean.balance != null) {
                                        val diamond =
                                            UserInfoUtils.getInstance().memberInfoBean.balance.diamond
                                        setDiamondAmount(diamond)
                                    }
                                }
                            }
                        }
                    }
                }
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing after super.onDestroy cancels pending callbacks, so they no longer touch the
        // bindings of a destroyed fragment.
        mDisposables.dispose()
    }

    override fun onClick(v: View) {
        val id = v.id
        // This is the only view registered with this listener, so other ids fall through and
        // nothing happens.
        if (id == R.id.tv_confirm_pay) {
            val appInitInfoBean = SaveBeanUtils.getInstance().appInitInfoBean
            // The risk dialog appears only when the init config exists and pay_risk_notice is
            // exactly 1. Otherwise payment starts directly.
            if (appInitInfoBean != null && appInitInfoBean.configure != null &&
                appInitInfoBean.configure.pay_risk_notice == 1
            ) {
                showPayTipsDialog(appInitInfoBean)
            } else {
                startPay()
            }
        }
    }

    /**
     * 支付弹窗提示信息
     */
    private fun showPayTipsDialog(initInfoBean: AppInitInfoBean?) {

        // A width and height of -2 equal ViewGroup.LayoutParams.WRAP_CONTENT. Tapping outside the
        // dialog closes it without paying.
        GeneralDialog.Builder<Any>()
            .layoutId(R.layout.dialog_risk_tips)
            .setCanceledOnTouchOutside(true)
            .width(-2)
            .height(-2)
            .intercept(object : GeneralDialog.GeneralDialogEvent<DialogRiskTipsBinding> {
                override fun getView(mBinding: DialogRiskTipsBinding) {

                    // The body text comes from pay_risk_word in the config. The title and button
                    // labels are set in code.
                    mBinding.tvContent.text = initInfoBean?.configure?.pay_risk_word
                    mBinding.tvTitle.text = "实名认证"
                    mBinding.tvCancel.text = "取消"
                    mBinding.tvConfirm.text = "确定"
                    mBinding.tvConfirm.setTextColor(resources.getColor(R.color.white))
                }
            })
            .addClickViews(R.id.tv_cancel, R.id.tv_confirm)
            .bindingCallbackClickOn(object :
                GeneralDialog.OnBindingClickCallback<DialogRiskTipsBinding> {
                // Both buttons dismiss the dialog, but only tv_confirm continues to startPay.
                override fun onClick(dialog: GeneralDialog<*>, mBinding: DialogRiskTipsBinding, view: View) {
                    when (view.id) {
                        R.id.tv_confirm -> {//确定
                            startPay()
                        }
                    }
                    dialog.dismiss()
                }
            })
            .Build(activity)
            .show()
    }

    /**
     * Pays with the current selections. For example, if the rule grid's selectPosition is 2 and
     * the method adapter's is 0, then rule list[2].id and method list[0].id and name go to doPay.
     * It does nothing while either list is empty.
     */
    private fun startPay() {
        if (paymentMethodsBeanList != null && paymentMethodsBeanList!!.isNotEmpty()
            && rechargePriceBeanList != null && rechargePriceBeanList!!.isNotEmpty()
        ) {
            doPay(
                rechargePriceBeanList!![mGridViewAdapter!!.selectPosition]!!.id,
                paymentMethodsBeanList!![mPaymentMethodsAdapter!!.selectPosition].id,
                paymentMethodsBeanList!![mPaymentMethodsAdapter!!.selectPosition].name
            )
        }
    }

    /**
     * Posts the order as a JSON body. Code 2000 leads to the payment launch, 4479 to the real-name
     * dialog, and any other code shows the server message.
     */
    private fun doPay(paymentRuleId: Int, paymentMethodId: Int, payMentname: String) {
        val postParams: SortedMap<String, Any?> = TreeMap()
        postParams["payment_rule_id"] = paymentRuleId
        postParams["payment_method_id"] = paymentMethodId
        HeadParamsUtils.setmParams(postParams)
        // Builds a JSON request body from the sorted map, after setmParams has received it, rather
        // than sending form fields.
        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
        val params = Gson().toJson(postParams)
        val body = RequestBody.create(JSON, params)
        mDisposables.add(
            RxUtils.rx(
                activity, 2, appApi.postOrderPayments(
                    body
                ), object : OnNextOnError<Response<*>>() {
                    override fun onError(response: Response<*>) {
                        LogUtils.i(TAG, "onError :" + response.msg)
                        ToastUtils.show(response.msg)
                    }

                    override fun onNext(response: Response<*>) {
                        if (response.code == 2000) {
                            if (!TextUtils.isEmpty(response.data.toString())) {
                                // response.data is untyped, so it is serialized back to JSON and
                                // parsed into OrderPaymentBean.
                                val orderPaymentBean = GsonTools.fromJson(
                                    Gson().toJson(response.data),
                                    OrderPaymentBean::class.java
                                )
                                // The method name is passed along because the WEB_URL branch
                                // decides on it.
                                if (orderPaymentBean != null) startPay(orderPaymentBean, payMentname)
                            }
                        } else if (response.code == 4479) {
                            // 4479 is the code that opens the real-name verification prompt
                            // instead of an error toast.
                            showProveTipsDialog()
                        } else {
                            ToastUtils.show(response.msg)
                        }
                    }
                }
            )
        )
    }


    /**
     * 实名认证弹窗提示
     */
    private fun showProveTipsDialog() {

        GeneralDialog.Builder<Any>()
            .layoutId(R.layout.dialog_real_prove)
            .setCanceledOnTouchOutside(true)
            .width(-2)
            .height(-2)
            .intercept(object : GeneralDialog.GeneralDialogEvent<DialogRealProveBinding> {
                override fun getView(mBinding: DialogRealProveBinding) {
                    mBinding.tvCancel.text = "取消"
                    mBinding.tvConfirm.text = "去认证"
                    mBinding.tvConfirm.setTextColor(resources.getColor(R.color.white))
                }
            })
            .addClickViews(R.id.tv_cancel, R.id.tv_confirm)
            .bindingCallbackClickOn(object : GeneralDialog.OnBindingClickCallback<DialogRealProveBinding> {
                // Both buttons close the dialog. Only tv_confirm opens RealProveActivity.
                override fun onClick(dialog: GeneralDialog<*>, mBinding: DialogRealProveBinding, view: View) {
                    when (view.id) {
                        R.id.tv_confirm -> {//确定
                            RealProveActivity.startRealProveActivity(activity)
                        }
                    }
                    dialog.dismiss()
                }
            })
            .Build(activity)
            .show()
    }

    /**
     * Launches the payment the server chose. Nothing happens unless both sdk_code and request_url
     * are non-empty, and sdk codes other than WEB_URL and ALI_APP are ignored.
     */
    private fun startPay(orderPaymentBean: OrderPaymentBean, payMentname: String) {
        val requestUrl = orderPaymentBean.request_url
        val sdkCode = orderPaymentBean.sdk_code
        LogUtils.i(TAG, "sdkCode:$sdkCode--requestUrl :$requestUrl--payMentname :$payMentname")
        if (!TextUtils.isEmpty(sdkCode) && !TextUtils.isEmpty(
                requestUrl
            )
        ) {
            // Names containing 支付宝, or matching neither keyword, go straight to the browser. A
            // name containing 微信, such as 微信支付, first checks that WeChat is installed and shows
            // 未安装微信 if it is not.
            if (sdkCode == "WEB_URL") {//网页拉取，支付宝或微信
                if (payMentname.indexOf("支付宝") != -1) {
                    goWebPay(requestUrl)
                } else if (payMentname.indexOf("微信") != -1) {
                    if (!InstalledUtils.isWeixinAvilible(activity)) {
                        ToastUtils.show("未安装微信")
                    } else {
                        goWebPay(requestUrl)
                    }
                } else {
                    goWebPay(requestUrl)
                }
            } else if (sdkCode == "ALI_APP") {
                // For ALI_APP, request_url holds data that AesUtil.slDecrypt turns into the Alipay
                // order string. An empty result stops the payment silently.
                val payInfo = AesUtil.slDecrypt(requestUrl)
                LogUtils.i(TAG, "slDecrypt :$payInfo")
                if (!TextUtils.isEmpty(payInfo)) aliPay(payInfo)
            }
        }
    }

    /**
     * The message code that ties aliPay's background result to the check in handler.
     */
    private val WHAT_PAY_FLAG = 10
    private fun aliPay(payInfo: String) {
        LogUtils.i(TAG, "开始支付宝支付 :$payInfo")
        // PayTask.pay blocks until the Alipay flow ends, so it runs on AsyncTask's executor. Its
        // result string goes back to the main thread through handler. An exception is only logged,
        // no message is sent, and the user sees no toast.
        AsyncTask.execute {
            try {
                LogUtils.i(TAG, "开始支付宝支付 AsyncTask")
                val alipay = PayTask(activity)
                val msg = handler.obtainMessage()
                msg.what = WHAT_PAY_FLAG
                msg.obj = alipay.pay(payInfo, true)
                msg.sendToTarget()
            } catch (e: Exception) {
                LogUtils.i(TAG, "aliPay:$e")
            }
        }
    }

    /**
     * Bound to the main looper so the toasts run on the UI thread. It is built when the fragment
     * is constructed, before any payment can call aliPay.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val msgWhat = msg.what
            // 支付宝支付回调消息
            if (WHAT_PAY_FLAG == msgWhat) {
                // PayResult parses the raw result string. resultStatus is compared as text, so a
                // null status falls to the failure toast.
                val payResult = PayResult(msg.obj as String)
                val resultStatus = payResult.resultStatus
                LogUtils.i(TAG, "resultStatus:$resultStatus")

                // 9000 支付成功，8000 支付结果确认中，其余为失败
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.show("支付成功")
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    ToastUtils.show("支付结果确认中")
                } else {
                    ToastUtils.show("支付失败 " + payResult.memo)
                }
            }
        }
    }

    /**
     * Opens the URL with ACTION_VIEW in whatever app handles it. If the host activity is
     * REActivity, it then finishes it. getBobiUrl uses this path too, so opening the 波币 login page
     * also closes REActivity.
     */
    fun goWebPay(requestUrl: String?) {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        val content_url = Uri.parse(requestUrl)
        intent.data = content_url
        startActivity(intent)
        if (activity != null && activity is REActivity) {
            val ownerActivity: REActivity = activity as REActivity
            ownerActivity.finish()
        }
    }

    /**
     * 获取充值渠道（支付宝、微信。。）
     */
    private fun getPaymentMethods() {
        // On success the methods list and its adapter are replaced, and the first method's rules
        // are requested. On failure the server message is shown.
        mDisposables.add(
            RxUtils.rx(
                appApi.obtainPaymentMethods2(),
                object : OnNextOnError<Response<*>>() {
                    override fun onError(response: Response<*>) {
                        LogUtils.i(TAG, "onError :" + response.msg)
                        ToastUtils.show(response.msg)
                    }

                    override fun onNext(response: Response<*>) {
                        LogUtils.i(TAG, "onNext :" + response.data)
                        if (response.code == 2000) {
                            if (!TextUtils.isEmpty(response.data.toString())) {
                                val msg = Gson().toJson(response.data)
                                LogUtils.i(TAG, "onNext tojson:$msg")
                                paymentMethodsBeanList =
                                    GsonTools.getBeanInArrayData(
                                        msg,
                                        PaymentMethodsBean::class.java
                                    )
                                if (paymentMethodsBeanList != null && paymentMethodsBeanList!!.isNotEmpty()) {
                                    mPaymentMethodsAdapter = PaymentMethodsAdapter(
                                        activity,
                                        paymentMethodsBeanList
                                    )
                                    // Tapping a method reloads the rule grid for that method.
                                    // Which item counts as selected is left to the adapter.
                                    mPaymentMethodsAdapter!!.setItemClickListener { view, index ->
                                        getPaymentRules(
                                            paymentMethodsBeanList!![index].id,
                                            paymentMethodsBeanList!![index].name
                                        )
                                    }
                                    mBinding.paymentMethodsGview.setAdapter(
                                        mPaymentMethodsAdapter
                                    )
                                    // Index 0 is safe to read because the list was just checked
                                    // for being non-empty. Its rules load automatically.
                                    val firstMethodId = paymentMethodsBeanList!![0].id
                                    LogUtils.i(TAG, "onNext methodId:$firstMethodId")
                                    getPaymentRules(
                                        firstMethodId,
                                        paymentMethodsBeanList!![0].name
                                    )
                                }
                            }
                        } else {
                            ToastUtils.show(response.msg)
                        }
                    }
                }
            )
        )
    }

    /**
     * 获取充值金额
     */
    fun getPaymentRules(methodId: Int, name: String) {
        // Fetches the price rules for one method and refills the grid. It also shows or hides the
        // 波币 row and tutorial link according to the method name.
        val paramsMap: SortedMap<String, Any?> = TreeMap()
        paramsMap["method_id"] = methodId
        HeadParamsUtils.setmParams(paramsMap)
        mDisposables.add(
            RxUtils.rx(
                appApi.obtainPaymentRules2(
                    paramsMap
                ), object : OnNextOnError<Response<*>>() {
                    override fun onError(response: Response<*>) {
                        LogUtils.i(TAG, "onError :" + response.msg)
                        ToastUtils.show(response.msg)
                    }

                    override fun onNext(response: Response<*>) {
                        LogUtils.i(TAG, "onNext :" + response.data)
                        if (response.code == 2000) {
                            if (!TextUtils.isEmpty(response.data.toString())) {
                                val msg = Gson().toJson(response.data)
                                LogUtils.i(TAG, "onNext tojson:$msg")
                                rechargePriceBeanList =
                                    GsonTools.getBeanInArrayData(
                                        msg,
                                        RechargePriceBean::class.java
                                    )
                                // The grid adapter gets the new list, but the selection index it
                                // keeps is not reset here.
                                mGridViewAdapter!!.setData(
                                    rechargePriceBeanList
                                )
                                // For example, a name such as 波币支付 shows linearBo and fetches that
                                // balance, and the tutorial link appears only if a URL is
                                // configured. Any other name hides both views.
                                if (!TextUtils.isEmpty(name) && name.contains("波币")) {
                                    mBinding.linearBo.visibility = View.VISIBLE
                                    getBobiBalance(methodId)
                                    val url = boBiUrlString
                                    if (!TextUtils.isEmpty(url)) {
                                        mBinding.tvTutorial.visibility = View.VISIBLE
                                    } else {
                                        mBinding.tvTutorial.visibility = View.GONE
                                    }
                                } else {
                                    mBinding.linearBo.visibility = View.GONE
                                    mBinding.tvTutorial.visibility = View.GONE
                                }
                            }
                        } else {
                            ToastUtils.show(response.msg)
                        }
                    }
                }
            )
        )
    }

    /**
     * 获取波币余额
     */
    private fun getBobiBalance(method_id: Int) {
        // Storing the id here is what lets the refresh icon and the recharge link act on the 波币
        // method later.
        methodId = method_id
        val paramsMap: SortedMap<String, Any?> = TreeMap()
        paramsMap["method_id"] = method_id
        HeadParamsUtils.setmParams(paramsMap)
        mDisposables.add(
            RxUtils.rx(
                appApi.getBobiBalance(
                    paramsMap
                ), object : OnNextOnError<Response<*>>() {
                    // The spinner is stopped on every result. The server message is shown on
                    // error and on any code other than 2000.
                    override fun onError(response: Response<*>) {
                        ToastUtils.show(response.msg)
                        stopAnmial()
                    }

                    override fun onNext(response: Response<*>) {
                        if (response.code == 2000) {
                            stopAnmial()
                            if (!TextUtils.isEmpty(response.data.toString())) {
                                val boBiBean = GsonTools.fromJson(
                                    Gson().toJson(response.data),
                                    BoBiBean::class.java
                                )
                                // Only a non-empty balance updates the label. Otherwise the
                                // previous text stays.
                                if (boBiBean != null && !TextUtils.isEmpty(boBiBean.balance)) setBoBiAmount(
                                    boBiBean.balance
                                )
                            }
                        } else {
                            stopAnmial()
                            ToastUtils.show(response.msg)
                        }
                    }
                }, true
            )
        )
    }

    private fun stopAnmial() {
        // Does nothing before the first refresh tap, because the animation is created only in that
        // click handler.
        if (rotateAnimation != null) rotateAnimation!!.cancel()
    }

    /**
     * 获取波币网页端地址
     */
    private fun getBobiUrl(method_id: Int) {
        val paramsMap: SortedMap<String, Any?> = TreeMap()
        paramsMap["method_id"] = method_id
        HeadParamsUtils.setmParams(paramsMap)
        mDisposables.add(
            RxUtils.rx(
                activity, 2, appApi.getBobiUrl(), object : OnNextOnError<Response<*>>() {
                    override fun onError(response: Response<*>) {
                        LogUtils.i(TAG, "onError :" + response.msg)
                        ToastUtils.show(response.msg)
                    }

                    override fun onNext(response: Response<*>) {
                        // A response with a null code is dropped silently, with no toast.
                        if (response.code != null) {
                            if (response.code == 2000) {
                                if (!TextUtils.isEmpty(response.data.toString())) {
                                    val bobiBean = GsonTools.fromJson(Gson().toJson(response.data), BoBiBean::class.java)
                                    // goWebPay opens the login page and also finishes a hosting
                                    // REActivity.
                                    if (bobiBean != null && !TextUtils.isEmpty(bobiBean.login_url)) goWebPay(
                                        bobiBean.login_url
                                    )
                                }
                            } else {
                                ToastUtils.show(response.msg)
                            }
                        }
                    }
                }
            )
        )
    }


    fun setPayAmount(amount: String?) {
        // The label becomes 确认支付, then the amount formatted by StringUtils.floatToNumberString,
        // then 元.
        if (mBinding != null) mBinding.tvConfirmPay.text = "确认支付" + StringUtils.floatToNumberString(
            amount
        ) + "元"
    }

    override fun needSuperTitle(): Boolean {
        return false
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // Returns the layout resource id rather than a View. The FragmentRechargeV2Binding type
        // matches this fragment_recharge_v2 layout.
        return R.layout.fragment_recharge_v2
    }

    fun setBoBiAmount(amount: String?) {
        // Writes the balance text as the server sent it, with no formatting.
        if (mBinding != null) mBinding.tvBobi.text = amount
    }
    /**
     * 波币教程url
     */
    private val boBiUrlString: String?
        get() {
            // Returns the cached URL first. Otherwise it copies the URL from the app init config
            // into the cache, and it returns null when no config is stored. An empty configured
            // value is cached as empty, so every later read checks the config again.
            if (!TextUtils.isEmpty(boBiTuTorialUrl)) {
                return boBiTuTorialUrl
            }
            val appInitInfoBean = SaveBeanUtils.getInstance().appInitInfoBean
            if (appInitInfoBean != null && appInitInfoBean.configure != null) {
                boBiTuTorialUrl = appInitInfoBean.configure.boBiTuTorialUrl
                return boBiTuTorialUrl
            }
            return boBiTuTorialUrl
        }
}
