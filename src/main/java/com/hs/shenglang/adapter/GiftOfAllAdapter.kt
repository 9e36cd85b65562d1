/*
 * Shows a fixed list of gift-wall entries, each row with a count prefixed by "x", a name cut to
 * five characters and an icon. The list is handed in at construction and the adapter never changes
 * it. Each view holder first resolves the icon URL through ImageUrlProcessor on an IO thread, then
 * loads the result with Glide on the main thread. The lookup is bound to the host activity's
 * ON_STOP event through AutoDispose.
 */
package com.hs.shenglang.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hs.shenglang.R
import com.hs.shenglang.bean.UserInfoBean
import com.hs.shenglang.databinding.ItemGiftAllBinding
import com.hs.shenglang.utils.ImageUrlProcessor
import com.braritec.android.basic.base.BaseActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.SingleSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Defaults to an empty list, which gives a count of zero rows.
 */
class GiftOfAllAdapter(
    private val giftBeanList: List<UserInfoBean.MemberBean.MemberGifWallBean> = ArrayList(),
) :
    RecyclerView.Adapter<GiftOfAllAdapter.GiftViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        return GiftViewHolder(
            ItemGiftAllBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: GiftViewHolder, position: Int) {
        val bean = giftBeanList[position]
        viewHolder.bindData(bean)
    }

    override fun getItemCount(): Int {
        return giftBeanList.size
    }

    inner class GiftViewHolder(val binding: ItemGiftAllBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Lookup still running for this holder. It is kept so that a rebind of a recycled view can
         * cancel the earlier lookup before that lookup sets an image for a different gift.
         */
        private var iconDisposable: Disposable? = null

        fun bindData(bean: UserInfoBean.MemberBean.MemberGifWallBean) {
            binding.tvNum.text = "x" + bean.num
            // Names over five characters show their first five plus "...", so a seven-character
            // name becomes 5 characters and an ellipsis. Five or fewer show unchanged.
            if (bean.name.length > 5) {
                binding.tvContent.text = bean.name.substring(0, 5) + "..."
            } else {
                binding.tvContent.text = bean.name
            }

            // Dispose before subscribing again, so only the latest bean's icon reaches this row.
            iconDisposable?.dispose()
            // The scope is the view's context cast to BaseActivity. AutoDispose drops the
            // subscription when that activity reaches ON_STOP.
            iconDisposable = ImageUrlProcessor.getImageUrl(bean.icon_url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`<SingleSubscribeProxy<String>>(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(
                            binding.root.context as? BaseActivity<*, *>,
                            Lifecycle.Event.ON_STOP
                        )
                    )
                )
                .subscribe { image ->
                    Glide.with(binding.root.context)
                        .load(image)
                        .dontAnimate()
                        .placeholder(R.mipmap.default_head)
                        .error(R.mipmap.default_head)
                        .into(binding.ivGiftImg)
                }

        }
    }


}
