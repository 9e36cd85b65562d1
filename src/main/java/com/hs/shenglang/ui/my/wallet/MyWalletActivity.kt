/*
 * Shows the member's wallet balances and sends taps on the wallet rows to the recharge,
 * withdrawal, task and shop screens. Each onResume fetches the member info again, and each
 * delivered reply then starts a request for the system init config. That config sets show_withdraw
 * and decides whether the withdrawal and gem rows are shown. A skeleton placeholder covers the
 * layout from initData until the init-config request ends either way. Both requests live in one
 * CompositeDisposable, which onDestroy disposes.
 */
package com.hs.shenglang.ui.my.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.JsonObject
import com.hjq.toast.ToastUtils
import com.hs.shenglang.R
import com.hs.shenglang.bean.AppInitInfoBean
import com.hs.shenglang.databinding.ActivityMyWalletBinding
import com.hs.shenglang.net.ApiRepository
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.constant.Constant
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.ui.my.shop.ShopActivity
import com.hs.shenglang.ui.my.task.TaskActivity
import com.hs.shenglang.ui.web.WebNotitleActivity
import com.hs.shenglang.utils.AppUtils
import com.hs.shenglang.utils.HeadParamsUtils
import com.hs.shenglang.utils.HostUtils
import com.hs.shenglang.utils.SaveBeanUtils
import com.hs.shenglang.utils.StringUtils
import com.hs.shenglang.utils.UserInfoUtils
import com.braritec.android.basic.base.BaseActivity
import com.braritec.android.basic.mvp.IPresenter
import io.reactivex.disposables.CompositeDisposable
import java.util.SortedMap
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyWalletActivity :
    BaseActivity<ActivityMyWalletBinding?, IPresenter?>(),
    View.OnClickListener {
    private val appApi = ApiRepository.getAppApi()
    private val mDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Copied from configure.show_withdraw in the latest init-config reply, where 1 enables
     * withdrawal. It stays 0 until that reply arrives, so withdrawal taps do nothing before then.
     */
    private var show_withdraw = 0
    /**
     * Set by showSkeletonScreen and hidden by skeletonScreenHide. It is null before initData runs,
     * which the safe call in skeletonScreenHide tolerates.
     */
    var skeletonScreen: SkeletonScreen? = null
    override fun needSuperTitle(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleLayoutBinding.setTitle("我的钱包")
        titleLayoutBinding.setRight("账目明细")
        titleLayoutBinding.tvRight.setOnClickListener { view ->
            AccountDetailActivity.startAccountDetailActivity(
                this@MyWalletActivity)
        }
        mBinding!!.rlyCharge.setOnClickListener(this)
        mBinding!!.rlyWithdrawals.setOnClickListener(this)
        mBinding!!.rlyCoin.setOnClickListener(this)
        mBinding!!.rlyWalltGem.setOnClickListener(this)
        // The skeleton appears before onResume sends the first request, and only requestInitInfo's
        // callbacks hide it.
        showSkeletonScreen()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_wallet
    }

    override fun isLoadTitleLayout(): Boolean {
        return true
    }

   override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so the balances are re-read after the recharge,
        // task or shop screens opened from here are closed.
        requestUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops delivery of pending user-info and init-config replies, so their
        // callbacks do not run against this activity after it is destroyed.
        mDisposables.dispose()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rly_charge -> {
                REActivity.startREActivity(this)
            }
            R.id.rly_withdrawals -> {
                // Withdrawal needs the cached init config, a configure block and a non-empty
                // h5_withdrawal_url, plus show_withdraw == 1. If any of these is missing, the tap
                // is ignored without feedback.
                val initInfoBean = SaveBeanUtils.getInstance().appInitInfoBean
                if (initInfoBean != null) {
                    if (initInfoBean.configure != null) {
                        val rechargeUrl = initInfoBean.configure.h5_withdrawal_url
                        if (!TextUtils.isEmpty(rechargeUrl) && show_withdraw == 1) {
                            // The query string appended to the configured URL carries token,
                            // access token, device id and host, in that order. The next argument
                            // is the page title.
                            WebNotitleActivity.startWebActivity(
                                this,
                                "$rechargeUrl?token=" + UserInfoUtils.getInstance().getToken() + "&access_token=" + UserInfoUtils.getInstance()
                                    .getAccesToken()
                                        + "&device-uid=" + AppUtils.getJgDeviceId(this) + "&hostUrl=" + HostUtils.getInstance().host, "提现", false
                            )
                        }
                    }
                }
            }
            R.id.rly_coin -> {
                TaskActivity.startTaskActivity(this@MyWalletActivity)
            }
            // requestInitInfo sets this visibility from app_show_shard. Until then it is whatever
            // the layout declares, and only an exact VISIBLE lets the tap open the shop.
            R.id.rly_wallt_gem -> if (mBinding!!.tvWalletGem.visibility == View.VISIBLE) {
                ShopActivity.startShopActivity(this@MyWalletActivity, 5)
            }
        }
    }

    /**
     * 请求用户信息及余额
     */
    private fun requestUserInfo() {
        // The sorted map keeps the parameters in key order. It is passed to
        // HeadParamsUtils.setmParams and then sent, together with member_id, to getUserInfo.
        val mParams: SortedMap<String, Any> = TreeMap()
        val member_id = UserInfoUtils.getInstance().memberId
        mParams["member_id"] = member_id
        HeadParamsUtils.setmParams(mParams)
        mDisposables.add(RxUtils.rx<Response<JsonObject>?>(appApi.getUserInfo(member_id, mParams),
            object : OnNextOnError<Response<JsonObject>?>() {
                override fun onNext(response: Response<JsonObject>) {
                    // The init-config request is chained here for any delivered reply, whatever
                    // its code, so the skeleton is hidden only after user info returns. On error
                    // the chain never starts, because the activity finishes instead.
                    requestInitInfo()
                    val code = response.code
                    // The raw data JSON is saved first, and the balances are then read back from
                    // the parsed memberInfoBean rather than from the response itself.
                    if (code == Constant.SUCCESS && !TextUtils.isEmpty(response.data.toString())) {
                        UserInfoUtils.getInstance().saveMemberData(response.data.toString())
                        if (UserInfoUtils.getInstance().memberInfoBean != null && UserInfoUtils.getInstance()
                                .memberInfoBean.balance != null
                        ) {
                            val diamondNums =
                                UserInfoUtils.getInstance().memberInfoBean.balance.diamond
                            val coinNums = UserInfoUtils.getInstance().memberInfoBean.balance.gold
                            val bean = UserInfoUtils.getInstance().memberInfoBean.balance.bean
                            val shard = UserInfoUtils.getInstance().memberInfoBean.balance.shard
                            mBinding!!.tvDiamondAmount.text = StringUtils.floatToNumberString(diamondNums)
                            mBinding!!.tvCoinAmount.text = StringUtils.floatToNumberString(coinNums)
                            mBinding!!.tvBeanAmount.text = StringUtils.floatToNumberString(bean)
                            // Only shard is checked for null or empty; in that case "0" is shown
                            // instead of passing the value to the formatter.
                            mBinding!!.tvShardAmount.text = if (shard.isNullOrEmpty()) "0" else StringUtils.floatToNumberString(shard)
                        }
                    }
                }

                override fun onError(response: com.hs.shenglang.net.Response<*>) {
                    LogUtils.i(TAG, "onError :" + response.msg)
                    ToastUtils.show(response.msg)
                    // Any user-info failure shows its message and closes the wallet screen.
                    finish()
                }
            }))
    }

    /**
     * 请求启动接口
     */
    private fun requestInitInfo() {
        mDisposables.add(
            RxUtils.rx<Response<JsonObject?>?>(
                appApi.obtainSystemInitInfo(),
                object : OnNextOnError<Response<JsonObject?>?>() {
                    override fun onNext(dataResponse: Response<JsonObject?>) {
                        // Called on both success and error, so the placeholder goes away whenever
                        // this request ends.
                        skeletonScreenHide()
                        val code = dataResponse.code
                        if (code == Constant.SUCCESS) {
                            val initInfoBean: AppInitInfoBean? = GsonUtils.fromJson(
                                dataResponse.data.toString(),
                                AppInitInfoBean::class.java
                            )
                            if (initInfoBean != null) {
                                // Both the parsed bean and its raw JSON are cached; onClick reads
                                // this cache to build the withdrawal URL.
                                SaveBeanUtils.getInstance().saveInitInfo(
                                    initInfoBean,
                                    dataResponse.data.toString()
                                )
                            }
                            if (initInfoBean != null && initInfoBean.configure != null) {
                                show_withdraw = initInfoBean.configure.show_withdraw
                                val app_show_shard = initInfoBean.configure.app_show_shard
                                // The withdrawal row uses GONE, but the gem row uses INVISIBLE, so
                                // a hidden gem row keeps its space in the layout.
                                mBinding!!.tvWithdrawals.visibility =
                                    if (show_withdraw == 1) View.VISIBLE else View.GONE
                                mBinding!!.tvWalletGem.visibility =
                                    if (app_show_shard == 1) View.VISIBLE else View.INVISIBLE
                            }
                        }
                    }

                    override fun onError(dataResponse: com.hs.shenglang.net.Response<*>) {
                        skeletonScreenHide()
                    }
                })
        )
    }

    fun showSkeletonScreen() {
        // Overlays item_skeleton_wallet on rootview with an 800 ms animation and no shimmer.
        skeletonScreen = Skeleton.bind(mBinding!!.rootview)
            .load(R.layout.item_skeleton_wallet)
            .duration(800)
            .shimmer(false)
            .angle(0)
            .show()
    }

    fun skeletonScreenHide() {
        // Waits 500 ms on a background dispatcher and then hides the skeleton on the main thread,
        // so the placeholder stays up briefly after the data arrives. The coroutine is launched in
        // GlobalScope, so it is not tied to this activity's lifecycle.
        GlobalScope.launch(Dispatchers.Default) {
            delay(500)
            withContext(Dispatchers.Main) {
                skeletonScreen?.hide()
            }
        }
    }

    companion object {
        @JvmStatic
        fun startMyWalletActivity(context: Context) {
            context.startActivity(Intent(context, MyWalletActivity::class.java))
        }
    }
}
