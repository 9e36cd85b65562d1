/*
 * Lists menu entries of any type as rows whose text is each entry's toString(). The divider under
 * the last row is hidden, and taps on the text go to the registered OnRecyclerItemClickListener
 * together with the row position.
 */
package com.hs.shenglang.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hs.shenglang.databinding.ItemCommonMenuNewBinding
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener

//更多界面菜单列表
class RoomMenuAdapter(private val list: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mOnItemClickListener: OnRecyclerItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val binding = ItemCommonMenuNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as MenuViewHolder)
        // onCreateViewHolder only ever creates MenuViewHolder, so this cast holds.
        viewHolder.bindData(list[position], position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class MenuViewHolder(val binding: ItemCommonMenuNewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(obj: Any, position: Int) {
            binding.tvCommonMenuName.text = obj.toString()
            // itemCount here is the outer adapter's getItemCount(); with 3 entries, rows 0 and 1
            // show the line and row 2 hides it.
            binding.line.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            // The listener is called through !!, so setRecyclerItemClickListener must be given a
            // non-null listener before any row is tapped; the position passed is the one captured
            // at bind time.
            binding.tvCommonMenuName.setOnClickListener { mOnItemClickListener!!.onItemClick(it, position) }
        }
    }

    fun setRecyclerItemClickListener(listener: OnRecyclerItemClickListener?) {
        mOnItemClickListener = listener
    }
}
