/*
 * Shows picked images in a grid followed by an "add" cell while fewer than countLimit images are
 * held. addData and removeData edit dataList and redraw everything, getPathList returns the paths
 * in order, and getItemCount reserves the extra slot. Taps on the add cell and on delete icons go
 * to the OnItemClickListener, which has to be set before they happen.
 */
package com.hs.shenglang.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.hs.shenglang.R
import com.hs.shenglang.bean.ImageBean
import com.hs.shenglang.databinding.ItemImageBinding
import com.hs.shenglang.utils.ImageLoad
import com.hs.shenglang.utils.SystemUtils

class ChangeImageAdapter : RecyclerView.Adapter<ChangeImageAdapter.MyViewHolder>() {
    private var mOnItemClickListener: OnItemClickListener? = null
    private val dataList = mutableListOf<ImageBean>()
    /**
     * Maximum number of cells: with 9, the add cell disappears once 9 images are held.
     */
    var countLimit = 9

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = onItemClickListener
    }

    fun addData(data: List<ImageBean>?) {
        dataList.addAll(data!!)
        notifyDataSetChanged()
    }

    fun getPathList(): List<String> {
        val paths = mutableListOf<String>()
        if (dataList.size > 0) {
            dataList.forEachIndexed { index, imageBean ->
                paths.add(imageBean.path)
            }
        }
        return paths
    }

    fun removeData(position: Int) {
        dataList.removeAt(position)
        // A full redraw makes every row rebind, so each delete listener captures its new position.
        notifyDataSetChanged()
    }


    fun getDataSize() = dataList.size

    inner class MyViewHolder(val holder: ItemImageBinding) :
        RecyclerView.ViewHolder(holder.root) {

        fun bindData(position: Int) {
            // The last slot shows the "add image" button while below the limit
            if (position == itemCount - 1 && dataList.size < countLimit) {
                // The add cell is drawn square-cornered with the plus icon, and its delete icon is
                // made INVISIBLE so it keeps its space in the layout.
                holder.ivPhoto.setShowOval(false)
                holder.ivPhoto.setRadiiDP(0f)
                holder.ivPhoto.setImageResource(R.mipmap.icon_change_add_image)
                holder.ivDeletePhoto.visibility = View.INVISIBLE
                holder.ivPhoto.setOnClickListener {
                    mOnItemClickListener!!.onTakePhotoClick()
                }
            } else {
                holder.ivPhoto.setShowOval(true)
                holder.ivPhoto.setRadiiDP(4f)
                holder.ivDeletePhoto.visibility = View.VISIBLE
                ImageLoad.setImage(holder.ivPhoto, dataList[position].url)

                holder.ivPhoto.scaleType = ImageView.ScaleType.CENTER
                holder.ivPhoto.setOnClickListener {
                }
                holder.ivDeletePhoto.setOnClickListener {
                    // Deletion is reported through onItemLongClick with the position captured at
                    // bind time.
                    mOnItemClickListener!!.onItemLongClick(it, position)
                }
            }

            // Cell height comes from the window width: for a width of 1080, 1080 - 80 - 40 = 960,
            // then 960 / 3 = 320, then 320 - 20 = 300.
            val windowWidth = SystemUtils.getWindowWidth(holder.root.context) - 40 * 2 - 20 * 2
            val itemWidth = (windowWidth / 3) - 10 * 2
            LogUtils.d("windowWidth :${windowWidth}--itemWidth :$itemWidth")
            val layoutParams = holder.rlyImage.layoutParams as RelativeLayout.LayoutParams
            layoutParams.height = itemWidth
            holder.rlyImage.layoutParams = layoutParams
        }

    }

    interface OnItemClickListener {
        fun onItemLongClick(view: View, position: Int)
        fun onTakePhotoClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(position)
    }

    override fun getItemCount(): Int {
        // With a limit of 9, 4 images give 5 cells, the last being the add cell. 9 or more images
        // give exactly 9 cells, so images beyond the limit are not shown.
        return if (dataList.size < countLimit) {
            dataList.size + 1
        } else {
            countLimit
        }

    }
}
