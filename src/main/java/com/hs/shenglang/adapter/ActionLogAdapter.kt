/*
 * Shows operation-log entries in a RecyclerView, one row per OperateLogBean.ListBean in logList.
 * onCreateViewHolder inflates an ItemActionLogListBinding into the inner ViewHolder, and
 * onBindViewHolder passes it the entry and its position. The inner holder reads logList from the
 * adapter to decide whether its bottom divider shows.
 */
package com.hs.shenglang.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.TimeUtils
import com.hs.shenglang.bean.OperateLogBean
import com.hs.shenglang.databinding.ItemActionLogListBinding
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class ActionLogAdapter(var logList: ArrayList<OperateLogBean.ListBean> = arrayListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mOnItemClickListener: OnRecyclerItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(
            ItemActionLogListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ActionLogAdapter.ViewHolder).bindData(logList[position], position)
    }

    override fun getItemCount(): Int = logList.size

    fun setRecyclerItemClickListener(listener: OnRecyclerItemClickListener?) {
        mOnItemClickListener = listener
    }

    inner class ViewHolder(val holder: ItemActionLogListBinding) :
        RecyclerView.ViewHolder(holder.root) {

        fun bindData(logBean: OperateLogBean.ListBean, position: Int) {
            holder.tvActionLogUser.text = logBean.operate_nickname
            holder.tvActionLogAction.text = logBean.description
            holder.tvActionLogToUser.text = logBean.operated_nickname
            // add_time is multiplied by 1000 because Date takes milliseconds, and the result is
            // formatted as year-month-day hour:minute.
            holder.tvActionLogTime.text = TimeUtils.date2String(Date(((logBean.add_time) * 1000).toLong()),
                SimpleDateFormat("yyyy-MM-dd HH:mm"))

            // Only the last row hides its divider: with 3 entries, position 2 gets GONE while
            // positions 0 and 1 stay VISIBLE.
            holder.vLine.visibility = if (position == logList.size - 1) View.GONE else View.VISIBLE
        }
    }
}
