/*
 * Shows a popup where the member picks up to five profile tags and saves them to the server. The
 * tags already on the member's profile are loaded into the working list `currentTagsBeans`. They
 * are drawn in the "my tags" row `fltMyTag`. `setLabels` then fills the "all tags" row
 * `fltAllTag`, marking those tags as chosen. Tapping a chip in either row changes that list,
 * redraws the "my tags" row and updates the "(n/5)" counter. The next button sends the chosen ids
 * through `appApi`. On success it posts a refresh event and closes the popup.
 */
package com.hs.shenglang.ui.pop

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hjq.toast.ToastUtils
import com.hs.shenglang.R
import com.hs.shenglang.bean.MessageEvent
import com.hs.shenglang.bean.TagBean
import com.hs.shenglang.bean.UserInfoBean
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.constant.Constant
import com.hs.shenglang.net.constant.LoadingConstant
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.RetrofitHelper
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.utils.HeadParamsUtils
import com.hs.shenglang.utils.UserInfoUtils
import com.braritec.android.basic.widget.BaseTextView
import com.braritec.android.ui.utils.SystemUtils

import io.reactivex.disposables.CompositeDisposable

import java.util.SortedMap
import java.util.TreeMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

import razerdp.basepopup.BasePopupWindow

class AddLabelPopWindow(context: Context) : BasePopupWindow(context) {
    private lateinit var tvNext: View
    private lateinit var fltMyTag: FlexboxLayout
    private lateinit var fltAllTag: FlexboxLayout
    private lateinit var tvTagNum: TextView
    /**
     * Number of tags the member already had when the popup opened; it is set only in `init` and
     * read only by `setLabels`.
     */
    private var memberTagSize = 0
    /**
     * Working selection shared by both rows; it sets the five-tag limit, the counter text and the
     * ids that are sent.
     */
    private lateinit var currentTagsBeans: MutableList<UserInfoBean.MemberBean.TagsBean>
    private lateinit var mDisposables: CompositeDisposable
    private lateinit var appApi: AppApi

    private val margin = SystemUtils.dip2px(context, 14f)

    // margin must be ready before the content view is created
    init {
        setContentView(R.layout.pop_add_label)
    }

    /**
     * `initData` runs first so the list and API exist, and `initViews` runs before `init` because
     * `addMyFlexbox` needs `fltMyTag`.
     */
    override fun onViewCreated(contentView: View) {
        initData()
        initViews()
        init()
    }

    private fun initData() {
        mDisposables = CompositeDisposable()
        currentTagsBeans = ArrayList()
        appApi = RetrofitHelper.getInstance().create(AppApi::class.java)
    }

    private fun initViews(){
        tvNext = findViewById(R.id.tv_next)
        fltMyTag = findViewById(R.id.flt_my_tag)
        fltAllTag = findViewById(R.id.flt_all_tag)
        tvTagNum = findViewById(R.id.tv_tag_num)

        tvNext.setOnClickListener {
            if(getSelectTag().isEmpty()){
                ToastUtils.show("请选择标签")
            }else{
                postUserTag()
            }
        }
    }

    private fun init() {
        // When there is no member info, `currentTagsBeans` stays the empty list made in
        // `initData`, so the "my tags" row stays blank.
        UserInfoUtils.getInstance().memberInfoBean?.let {
            currentTagsBeans = ArrayList(it.member_tags)
            if(currentTagsBeans.isNotEmpty()){
                memberTagSize = currentTagsBeans.size
                addMyFlexbox(currentTagsBeans)
            }
        }
    }

    /**
     * Writes to `tvTagNum`, so it works only after `onViewCreated` has run; the counter starts
     * from the member's saved tag count, not from the list size.
     */
    fun setLabels(labels: List<TagBean>) {
        val str = "($memberTagSize/5)"
        tvTagNum.text = str
        addFlexbox(labels)
    }

    private fun addFlexbox(tagBeanList: List<TagBean>) {
        val dp06 = SystemUtils.dip2px(context, 6f)
        val dp12 = SystemUtils.dip2px(context, 12f)

        val layoutParams: FlexboxLayout.LayoutParams = FlexboxLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        layoutParams.rightMargin = margin
        layoutParams.bottomMargin = margin
        val size = tagBeanList.size
        for (i in 0 until size) {
            val textView = BaseTextView(context)
            textView.text = tagBeanList[i].name
            textView.setPadding(dp12, dp06, dp12, dp06)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            // Chips whose id is already in the working list start in the chosen style, and the
            // same flag is written back into the `TagBean`.
            if (isExist(tagBeanList[i].id))
            {
                textView.setBackgroundResource(R.drawable.bg_btn_corners_20_dc56fa)
                textView.setTextColor(ColorUtils.getColor(R.color.white))
                textView.isSelected = true
                tagBeanList[i].setSelect(true)
            }
            else
            {
                textView.setBackgroundResource(R.drawable.shape_add_lable_tag)
                textView.setTextColor(ColorUtils.getColor(R.color.color_30B1C8))
                textView.isSelected = false
                tagBeanList[i].setSelect(false)
            }

            textView.setOnClickListener { view ->
                if (!view.isSelected) {
                    // The check counts the working list, not the chips; with five tags chosen,
                    // tapping a sixth only shows the toast and leaves everything as it was.
                    if(currentTagsBeans.size>=5){
                        ToastUtils.show("最多选择5个")
                        return@setOnClickListener
                    }
                    view.isSelected = true
                    tagBeanList[i].setSelect(true)
                    view.setBackgroundResource(R.drawable.bg_btn_corners_20_dc56fa)
                    (view as TextView).setTextColor(ContextCompat.getColor(context,R.color.white))
                    addMyTagData(tagBeanList[i])
                } else {
                    view.isSelected = false
                    tagBeanList[i].setSelect(false)
                    view.setBackgroundResource(R.drawable.shape_add_lable_tag)
                    (view as TextView).setTextColor(ColorUtils.getColor(R.color.color_30B1C8))
                    deleteMyTagData(tagBeanList[i])
                }
            }
            fltAllTag.addView(textView, layoutParams)
        }

    }

    /**
     * Linear search by id that returns the position in `currentTagsBeans`; for ids [4, 9] and id 9
     * it returns 1, and for an unknown id it returns -1.
     */
    private fun isExit(id: Int): Int {
        val size = currentTagsBeans.size
        for (i in 0 until size) {
            if (currentTagsBeans[i].id == id) {
                return i
            }
        }
        return -1
    }

    private fun isExist(id: Int) = isExit(id) != -1

    override fun onDestroy() {
        super.onDestroy()
        mDisposables.dispose()
    }

    private fun addMyTagData(bean: TagBean) {
        val newTagBean=UserInfoBean.MemberBean.TagsBean()
        newTagBean.name=bean.name
        newTagBean.id=bean.id
        currentTagsBeans.add(newTagBean)
        tvTagNum.text = "(${currentTagsBeans.size}/5)"
        addMyFlexbox(currentTagsBeans)
    }

    private fun deleteMyTagData(bean: TagBean) {
        // A tag that is not in the working list is ignored, so the counter and the row stay as
        // they were.
        val index = isExit(bean.id)
        if (index == -1) {
            return
        }
        if (index <= currentTagsBeans.size - 1) {
            currentTagsBeans.removeAt(index)
        }
        tvTagNum.text = "(${currentTagsBeans.size}/5)"
        addMyFlexbox(currentTagsBeans)
    }

    /**
     * Clears and rebuilds the whole "my tags" row from the list on every call, so views are never
     * patched one by one; an empty list just clears the row.
     */
    private fun addMyFlexbox(tagsBeans: MutableList<UserInfoBean.MemberBean.TagsBean>) {
        val layoutParams = FlexboxLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        layoutParams.rightMargin = margin
        layoutParams.bottomMargin = margin
        if (tagsBeans.isNotEmpty()) {
            fltMyTag.removeAllViews()
            for (i in tagsBeans.indices) {
                val tag: View = context.layoutInflater.inflate(R.layout.item_tag_view, null)
                val tvTag: TextView = tag.findViewById(R.id.tv_tag)!!
                val layout: LinearLayout = tag.findViewById(R.id.layout)!!
                tvTag.text = tagsBeans[i].name
                layout.isSelected = false
                layout.setOnClickListener {
                    // The matching chip in the all-tags row is found by its shown text, so two
                    // tags with the same name would both be reset.
                    val childCount = fltAllTag.childCount
                    for (j in 0 until childCount) {
                        val textView = fltAllTag.getChildAt(j) as BaseTextView
                        if (textView.text.toString() == tagsBeans[i].name) {
                            textView.isSelected = false
                            textView.setBackgroundResource(R.drawable.shape_add_lable_tag)
                            textView.setTextColor(ColorUtils.getColor(R.color.color_30B1C8))
                        }
                    }
                    // Every caller passes `currentTagsBeans` itself, so this removal also shrinks
                    // the working list that the counter below reads.
                    tagsBeans.remove(tagsBeans[i])
                    tvTagNum.text = "(${currentTagsBeans.size}/5)"
                    // Rebuilding the row is needed because each click handler holds a fixed index
                    // `i`; after a removal the old handlers would point at shifted entries.
                    addMyFlexbox(tagsBeans)
                }
                fltMyTag.addView(tag, layoutParams)
            }
        }
        else
            fltMyTag.removeAllViews()
    }

    companion object {
        const val TAG = "AddLabelPopWindow"
    }

    private fun postUserTag() {
        // A `TreeMap` keeps the keys sorted, so the JSON lists `member_id` before
        // `member_tag_ids`.
        val parm: SortedMap<String, Any> = TreeMap()
        parm["member_tag_ids"]=getSelectTag()
        parm["member_id"]=UserInfoUtils.getInstance().memberId
        HeadParamsUtils.setmParams(parm)
        val json=Gson().toJson(parm)
        // Gson turns the map into a JSON object, which is sent as a UTF-8 JSON request body.
        val body =json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        mDisposables.add(
            RxUtils.rx(context,LoadingConstant.FRAME,appApi.changeUserInfo(body,UserInfoUtils.getInstance().getMemberId()),
                object : OnNextOnError<Response<JsonObject>>(){
                    override fun onNext(t: Response<JsonObject>) {
                        // Both a missing code and any code other than `Constant.SUCCESS` count as
                        // failure, and the server's message is shown as it is.
                        if (t.code == null || t.code != Constant.SUCCESS) {
                            ToastUtils.show(t.msg)
                        } else {
                            ToastUtils.show("修改成功")
                            //更新标签
                            val messageEvent= MessageEvent("action_refresh_user_info")
                            // Other screens that listen for this event can reload the member's
                            // data before the popup closes.
                            EventBus.getDefault().post(messageEvent)
                            dismiss()
                        }
                    }

                    override fun onError(t: Response<*>) {
                        LogUtils.i(TAG, "onError :${t.msg}")
                        ToastUtils.show(t.msg)
                    }
                }
            )
        )
    }

    /**
     * Joins the ids with Kotlin's default ", " separator, so ids 3 and 7 give "3, 7"; an empty
     * selection gives an empty string, which blocks the submit.
     */
    private fun getSelectTag():String{
        return currentTagsBeans.joinToString { it.id.toString() }
    }
}
