/*
 * Shows a menu of account-related entries and opens the matching screen for each tapped row.
 * initData titles the page and routes every row's clicks to onClick. It shows the task row only
 * when the cached app-init configuration has a non-zero welfare-center flag. onClick maps each row
 * id to a screen; the publish and teenager-mode rows depend on the cached member info.
 * getServiceId requests the online service account id, stores it in customer_id and opens a
 * one-to-one chat with that account.
 */
package com.hs.shenglang.ui.my.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.hs.shenglang.R
import com.hs.shenglang.bean.MessageEvent
import com.hs.shenglang.databinding.ActivityMoreBinding
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.constant.Constant
import com.hs.shenglang.net.constant.LoadingConstant
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.RetrofitHelper
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.ui.YoungModeActivity
import com.hs.shenglang.ui.my.CustomerServiceActivity
import com.hs.shenglang.ui.my.SettingActivity
import com.hs.shenglang.ui.my.UserHelpActivity
import com.hs.shenglang.ui.my.collection.CollectionListActivity
import com.hs.shenglang.ui.my.publicmanage.JoinPublishActivity
import com.hs.shenglang.ui.my.publicmanage.MyPublichManageActivity
import com.hs.shenglang.ui.my.shop.ShopActivity
import com.hs.shenglang.ui.my.task.TaskActivity
import com.hs.shenglang.ui.my.wallet.MyWalletActivity
import com.hs.shenglang.utils.SaveBeanUtils
import com.hs.shenglang.utils.UserInfoUtils
import com.hs.shenglang.yunxin.CustomP2PMessageActivity
import com.braritec.android.basic.base.BaseActivity
import com.braritec.android.basic.mvp.IPresenter
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization

import io.reactivex.disposables.CompositeDisposable

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class MoreActivity : BaseActivity<ActivityMoreBinding, IPresenter>(), View.OnClickListener {
    
    /**
     * Service account id taken from the last online-service response; it keeps its previous value,
     * or null, when a response carries no customer_id.
     */
    private var customer_id: String? = null


    override fun needSuperTitle(): Boolean {
        return true
    }

    override fun isLoadTitleLayout(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleLayoutBinding.setTitle(getString(R.string.more))
        mBinding.rlyCollect.setOnClickListener(this)
        mBinding.rlyHelp.setOnClickListener(this)
        mBinding.rlyOnlineService.setOnClickListener(this)
        mBinding.rlyPublich.setOnClickListener(this)
        mBinding.rlySet.setOnClickListener(this)
        mBinding.rlyShop.setOnClickListener(this)
        mBinding.rlyTask.setOnClickListener(this)
        mBinding.rlyWallet.setOnClickListener(this)
        mBinding.rlyYoung.setOnClickListener(this)
        val initInfoBean = SaveBeanUtils.getInstance().appInitInfoBean
        // A missing init bean or missing configuration hides the task row, the same as a zero
        // flag.
        if (initInfoBean != null && initInfoBean.configure != null) {
            if (initInfoBean.configure.is_welfare_center != 0) {
                mBinding.rlyTask.visibility = View.VISIBLE
            } else {
                mBinding.rlyTask.visibility = View.GONE
            }
        } else {
            mBinding.rlyTask.visibility = View.GONE
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rly_collect -> CollectionListActivity.startCollectionListActivity(this@MoreActivity)
            R.id.rly_help ->  UserHelpActivity.startSettingActivity(this@MoreActivity)
            R.id.rly_publich -> {
                // Posts a refresh request, but the branch below reads whatever member info is
                // cached at this moment; with none cached, tapping the row opens nothing.
                EventBus.getDefault().post(MessageEvent("action_refresh_user_info"))
                val memberInfoBean = UserInfoUtils.getInstance().memberInfoBean
                if (memberInfoBean != null) {
                    val guildId = memberInfoBean.guild_id
                    // A guild id of 0 means no guild, so the user is sent to the join screen; any
                    // other id opens the management screen for that guild with mode 1.
                    if (guildId != 0) {
                        MyPublichManageActivity.startMyPublichManageActivity(this@MoreActivity, guildId, 1)
                    } else {
                        JoinPublishActivity.startJoinPublishActivity(this@MoreActivity)
                    }
                }
            }
            R.id.rly_set -> SettingActivity.startSettingActivity(this@MoreActivity)
            R.id.rly_shop -> ShopActivity.startShopActivity(this@MoreActivity)
            R.id.rly_task -> TaskActivity.startTaskActivity(this@MoreActivity)
            R.id.rly_wallet -> MyWalletActivity.startMyWalletActivity(this@MoreActivity)
            R.id.rly_young -> {
                // The current teenager_mode value from cached member info is passed on; without
                // member info the tap does nothing.
                if (UserInfoUtils.getInstance().memberInfoBean != null) {
                    val teenagerMode = UserInfoUtils.getInstance().memberInfoBean.teenager_mode
                    YoungModeActivity.startYoungModeActivity(this@MoreActivity, teenagerMode)
                }
            }
            R.id.rly_online_service -> {
                //客服
                CustomerServiceActivity.startSystemMsgActivity(this@MoreActivity)
            }

        }
    }

    private fun getServiceId() {

        val disposables = CompositeDisposable()
        val appApi = RetrofitHelper.getInstance().create(AppApi::class.java)
        disposables.add(
                RxUtils.rx(this@MoreActivity, LoadingConstant.FRAME, appApi.onlineServiceId, object : OnNextOnError<Response<*>>() {
                    override fun onError(response: Response<*>) {
                        LogUtils.i("getOnlineServiceId,onError", response.code, response.msg)
                    }

                    override fun onNext(response: Response<*>) {
                        LogUtils.i("getOnlineServiceId-next", response.code, response.data, response.msg.toString())
                        try {
                            // The response data is reserialised with Gson and parsed as a JSON
                            // object to read customer_id. If that parsing fails, the exception is
                            // only printed and the chat still opens with the existing customer_id.
                            val `object` = JSONObject(Gson().toJson(response.data))
                            if (`object`.has("customer_id")) {
                                customer_id = `object`.getString("customer_id")
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        LogUtils.i("客服 $customer_id", "提示语" + response.msg)
                        // The fourth argument carries the server message only when the response
                        // code differs from Constant.SUCCESS; on success it is an empty string.
                        CustomP2PMessageActivity.start(this@MoreActivity, "在线客服", customer_id
                                , if (response.code != Constant.SUCCESS) response.msg.toString() else "", null, DefaultP2PSessionCustomization()
                                , null)
                    }
                }))
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_more
    }

    companion object {

        /**
         * 启动更多
         */
        fun startMoreActivity(context: Context) {
            // Opens the menu with a plain startActivity, passing no extras and expecting no
            // result.
            context.startActivity(Intent(context, MoreActivity::class.java))
        }
    }
}
