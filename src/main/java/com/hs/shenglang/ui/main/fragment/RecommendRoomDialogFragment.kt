/*
 * Dialog that lists recommended rooms and, if the user does nothing, opens a preset room on its
 * own. newInstance stores the preset roomId in the arguments, and setRooms supplies the list,
 * which must happen before the view is created. Each onResume schedules message 0 on a main-thread
 * handler after the configured delay, and onPause and onDestroy cancel it. When it fires, or when
 * a row is tapped, the dialog closes and RoomActivity starts. The overridden show adds the dialog
 * only if no fragment with that tag is present.
 */
package com.hs.shenglang.ui.main.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hs.shenglang.R
import com.hs.shenglang.adapter.RecommendRoomDialogAdapter
import com.hs.shenglang.bean.RoomListBean
import com.hs.shenglang.magicindicator.buildins.UIUtil
import com.hs.shenglang.ui.room.RoomActivity
import com.hs.shenglang.utils.SaveBeanUtils
import com.netease.nim.uikit.common.CommonUtil

class RecommendRoomDialogFragment : DialogFragment() {


    private var rooms: List<RoomListBean.ListBean>? = null
    private val totalroomListBean = mutableListOf<RoomListBean.ListBean>()
    private lateinit var adpter: RecommendRoomDialogAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_dialog_recommend_room, container)
    }


    // Enters the preset room automatically once the delay from getTime() has passed
    private val handler = Handler(Looper.getMainLooper(),
        object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                // Only message 0, sent from onResume, opens a room; the room id is the one this
                // dialog was made with in newInstance.
                if (msg.what == 0) {
                    context?.let {
                        RoomActivity.startRoomActivity(it, requireArguments().getInt("roomId"))
                        dismissAllowingStateLoss()
                    }
                }
                return false
            }
        })

    fun getHandler() = handler


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var recyclerview = view.findViewById<RecyclerView>(R.id.recyview)!!
        var iv_close = view.findViewById<View>(R.id.iv_close)!!
        recyclerview.layoutManager = LinearLayoutManager(context)
        adpter = RecommendRoomDialogAdapter(this)
        appendMargin()
        recyclerview.adapter = adpter
        // Rooms must be set through setRooms before the view is created; later calls do not reach
        // the adapter. A dialog the system recreates reads them back from its arguments.
        adpter.setList(rooms ?: arguments?.getSerializable("rooms") as List<RoomListBean.ListBean>?)

        iv_close.setOnClickListener {
            dismissAllowingStateLoss()
        }

        adpter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(p0: BaseQuickAdapter<*, *>, v: View, pos: Int) {
                // Drops any position outside 0 until data.size.
                if (pos < 0 || pos > adpter.data.size - 1) return
                context?.let {
                    val bean = adpter.data[pos] as RoomListBean.ListBean
                    // Dismissing first, with state loss allowed, closes the dialog even if the
                    // host is already saving its state.
                    dismissAllowingStateLoss()
                    RoomActivity.startRoomActivity(it, bean.id)
                }
            }
        })
    }


    // Auto-close delay in milliseconds, taken from the app config
    private fun getTime(): Long {
        val appInitInfoBean = SaveBeanUtils.getInstance().appInitInfoBean
        val configure = appInitInfoBean?.configure
        // pop_up_close_time is a string in seconds; a missing app config, configure or value falls
        // back to "3".
        val timenull = configure?.pop_up_close_time ?: DEFAULT_TIME
        // A value that is not an integer also falls back to 3, so "5" gives 5000 ms and "abc"
        // gives 3000 ms.
        val currtime = timenull?.toIntOrNull() ?: Integer.parseInt(DEFAULT_TIME)
        return currtime * 1000L
    }

    companion object {
        const val DEFAULT_TIME = "3"

        @JvmStatic
        fun newInstance(roomid: Int): RecommendRoomDialogFragment {
            return RecommendRoomDialogFragment().apply {
                arguments = Bundle().apply { putInt("roomId", roomid) }
            }
        }
    }

    fun setRooms(rooms: List<RoomListBean.ListBean>) {
        CommonUtil.buildTags(rooms);
        this.rooms = rooms
        // Only dialogs made through newInstance have arguments to hold the copy; the ArrayList
        // copy makes the list storable as Serializable.
        arguments?.putSerializable("rooms", ArrayList(rooms))

    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A show while a fragment with this tag is already in the manager does nothing, and
        // commitAllowingStateLoss lets the add go through after the host has saved its state.
        var fragment = manager.findFragmentByTag(tag)
        if (fragment == null) {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps do not close the dialog; it closes through the close
        // button, a row tap or the timer.
        setCancelable(false)
        val window = dialog?.window
        if (window != null) {
            val attributes = window.attributes
            attributes.gravity = Gravity.CENTER
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = attributes
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts the full delay again, since onPause removed the earlier message.
        handler.sendEmptyMessageDelayed(0, getTime())
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Adds 18dp blank header and footer rows so the list has space above and below; it runs before
     * the adapter is attached and needs adpter already created.
     */
    private fun appendMargin() {
        context?.let {
            val top = Space(it)
            val bottom = Space(it)
            top.minimumHeight = UIUtil.dip2px(context, 18.0)
            bottom.minimumHeight = UIUtil.dip2px(context, 18.0)
            adpter.addHeaderView(top)
            adpter.addFooterView(bottom)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any pending message so the handler cannot open a room after the dialog is gone.
        handler.removeCallbacksAndMessages(null)
    }
}
