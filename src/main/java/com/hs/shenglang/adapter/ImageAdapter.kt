/*
 * Shows a grid of picked images that ends with an "add image" cell until countLimit images are
 * held. Images come in through addData and leave through removeData, and both redraw the whole
 * list. Taps on the add cell and on a photo's delete icon go to OnItemClickListener. getPathList
 * returns each image's path.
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

class ImageAdapter : RecyclerView.Adapter<ImageAdapter.MyViewHolder>() {

    private var mOnItemClickListener: OnItemClickListener? = null
    private val dataList: MutableList<ImageBean> = ArrayList()
    /**
     * Largest number of images shown. Once reached, the add cell disappears. The default is 9.
     */
    var countLimit = 9


    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.mOnItemClickListener = onItemClickListener
    }

    fun addData(data: List<ImageBean>?) {
        // data must be non-null, because the !! throws NullPointerException on null.
        dataList.addAll(data!!)
        notifyDataSetChanged()
    }

    /**
     * Paths come back in display order. The list is empty when no images are held.
     */
    fun getPathList(): List<String> {
        val urls: MutableList<String> = ArrayList()
        if (dataList.size > 0) {
            for (i in dataList.indices) {
                urls.add(dataList[i].path)
            }
        }
        return urls
    }

    /**
     * position must index a real image. The add cell's position lies past the end of dataList.
     */
    fun removeData(position: Int) {
        dataList.removeAt(position)
        notifyDataSetChanged()
    }

    fun getDataSize(): Int {
        return dataList.size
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
        // With 4 images and a limit of 9 this gives 5 cells: 4 photos plus the add cell. With 9 or
        // more images it stays at 9 and has no add cell.
        return if (dataList.size < countLimit) dataList.size + 1 else countLimit
    }


    inner class MyViewHolder(val holder: ItemImageBinding) :
        RecyclerView.ViewHolder(holder.root) {

        fun bindData(position: Int) {
            // The last cell is the add cell only while below the limit. At the limit the last
            // position holds a real photo.
            if (position == itemCount - 1 && dataList.size < countLimit) {
                // 最后一个条目为添加图片
                holder.ivPhoto.setShowOval(false)
                holder.ivPhoto.setRadiiDP(0f)
                holder.ivPhoto.setImageResource(R.mipmap.icon_add_image)
                holder.ivDeletePhoto.visibility = View.INVISIBLE
                holder.ivPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP)
                holder.ivPhoto.setOnClickListener {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener!!.onTakePhotoClick()
                    }
                }
            } else {
                holder.ivPhoto.setShowOval(true)
                holder.ivPhoto.setRadiiDP(4f)
                holder.ivDeletePhoto.visibility = View.VISIBLE
                ImageLoad.setImage(
                    holder.ivPhoto,
                    dataList[position].url
                )
                holder.ivPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP)
                holder.ivPhoto.setOnClickListener {

                }
                // A delete tap goes through onItemLongClick with the position captured at bind
                // time.
                holder.ivDeletePhoto
                    .setOnClickListener {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener!!.onItemLongClick(
                                it, position
                            )
                        }
                    }
            }
            // The cell height is one third of the window width minus 120, less 20. For example, a
            // width of 1080 gives 960, then 320, then 300. Only the height is set here.
            val windowWidth = SystemUtils.getWindowWidth(holder.root.context) - 80 - 40
            val itemWidth: Int = (windowWidth / 3) - 20
            LogUtils.d("windowWidth :$windowWidth--itemWidth :$itemWidth")
            val layoutParams = holder.rlyImage.getLayoutParams()
            // The cast needs rlyImage to sit in a RelativeLayout. Any other parent throws
            // ClassCastException.
            val params = layoutParams as RelativeLayout.LayoutParams
            params.height = itemWidth
            holder.rlyImage.setLayoutParams(params)
        }
    }

    /**
     * onItemLongClick receives delete-icon taps, and onTakePhotoClick receives taps on the add
     * cell.
     */
    interface OnItemClickListener {
        fun onItemLongClick(view: View?, position: Int)

        fun onTakePhotoClick()
    }
}
