/*
 * A bottom dialog that shows a title and a list of menu strings. It reports the tapped item to a
 * listener and closes on any item tap or on the cancel button. Callers pick one init method, and
 * each one gets names and a title from RoomMenuUtil and hands them to initView. The listener is
 * read only at click time, so it can be set before or after init.
 */
package com.hs.shenglang.view

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.hs.shenglang.R
import com.hs.shenglang.adapter.RoomMenuAdapter
import com.hs.shenglang.databinding.DialogMicSelectBinding
import com.hs.shenglang.utils.RoomMenuUtil
import com.braritec.android.basic.qmui.QMUIDisplayHelper

/**
 * 房间的菜单dialog
 */
class RoomMenuCommonDialog(activity: Activity) : BaseBottomDialog(activity), View.OnClickListener {
    /**
     * mBinding and adapter are set only in initView, so one of the init methods must run before
     * the dialog relies on them.
     */
    private lateinit var mBinding: DialogMicSelectBinding
    private lateinit var adapter: RoomMenuAdapter
    private var mOnItemClickListener: OnDialogItemClickListener? = null
    init {
        setContentView(R.layout.dialog_mic_select)
    }

    /**
     * The same menu code is passed to both RoomMenuUtil calls so that the names and the title come
     * from the same menu type; the other init methods do the same.
     */
    fun initMicTimerMenu() {
        var menus = RoomMenuUtil.getRoomMenuName(RoomMenuUtil.ManagersOpenTimer, null, null)
        var title = RoomMenuUtil.getRoomMenuTitle(RoomMenuUtil.ManagersOpenTimer, null)
        initView(menus,title)
    }

    fun initRoomTimerMenu() {
        var menus = RoomMenuUtil.getRoomMenuName(RoomMenuUtil.ManagersOpenCountDown, null, null)
        var title = RoomMenuUtil.getRoomMenuTitle(RoomMenuUtil.ManagersOpenCountDown, null)
        initView(menus,title)
    }

    fun initCameraMenu(){
        var menus = RoomMenuUtil.getRoomMenuName(RoomMenuUtil.IMageSelect, null, null)
        var title = RoomMenuUtil.getRoomMenuTitle(RoomMenuUtil.IMageSelect, null)
        initView(menus,title)
    }
    /**
     * This menu uses RoomMenuUtil's delete-specific name list and getTitleString with code 3, not
     * a menu-type code.
     */
    fun initDeleteMenu(){
        var menus = RoomMenuUtil.getDeleteMenuName()
        var title = RoomMenuUtil.getTitleString(3, "")
        initView(menus,title)
    }

    private fun initView(menu:MutableList<String>,title:String) {
        // The binding comes from the base class. The layout set in init is dialog_mic_select,
        // which makes this cast match.
        mBinding=viewDataBinding as DialogMicSelectBinding

        mBinding.tvMenuTitle.text = title
        mBinding.tvCancel.setOnClickListener(this)
        var menus = menu
        adapter = RoomMenuAdapter(menus)

        val linearLayoutManager = LinearLayoutManager(act_context)
        mBinding.recyclerView.layoutManager = linearLayoutManager

        // Above five items the list gets a fixed 243dp height, so it scrolls instead of growing.
        // With five or fewer items the layout's own height is kept.
        if (menus.size>5){
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(243))
            mBinding.recyclerView.layoutParams=params
        }
        // The listener gets the string at the tapped position. The dialog then closes even when no
        // listener is set.
        adapter.setRecyclerItemClickListener { view, position ->
            mOnItemClickListener?.onItemClick(menus[position], position)
            dismiss()
        }
        mBinding.recyclerView.adapter = adapter
    }


    override fun show() {
        super.show()
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Only tvCancel registers this handler, so any click reaching it closes the dialog.
     */
    override fun onClick(v: View) {
        dismiss()
    }
    interface OnDialogItemClickListener {
        fun onItemClick(text: String, postion: Int)
    }

    /**
     * Passing null clears the listener, and item taps then only close the dialog.
     */
    fun setItemClickListener(listener: OnDialogItemClickListener?) {
        this.mOnItemClickListener = listener
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
    }
}
