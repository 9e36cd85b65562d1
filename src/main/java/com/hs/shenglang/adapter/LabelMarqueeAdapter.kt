/*
 * Feeds a fixed list of label strings to BetterMarqueeView. One item_label_marquee view is
 * inflated per holder, and each holder shows one label as text.
 */
package com.hs.shenglang.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hs.shenglang.R
import com.hs.shenglang.view.BetterMarqueeView

class LabelMarqueeAdapter(val labels: List<String>) : BetterMarqueeView.Adapter<LabelMarqueeAdapter.ViewHolder>() {

    override fun onCreateView(parent: ViewGroup): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_label_marquee, parent, false)
        return ViewHolder(
            view
        )
    }

    override fun getSize(): Int {
        return labels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions outside 0 to size-1 leave the view as it was. The root of item_label_marquee
        // must be a TextView for the cast.
        if (position >= 0 && position <= labels.size - 1) {
            (holder.itemView as TextView).setText(labels[position])
        }
    }

    inner class ViewHolder(itemView: View) :
        BetterMarqueeView.ViewHolder(itemView)
}
