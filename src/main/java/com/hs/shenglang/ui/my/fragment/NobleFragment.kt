/*
 * Shows one noble rank's page: a three-column grid of fourteen privilege entries, an SVGA
 * animation for the rank, and a count of the privileges that rank holds. The caller supplies the
 * rank data and the page type through the setters before initView runs, because initView reads
 * both only once. initView builds the entry list and hands it to EquityAdapter. It then picks an
 * index from the type to choose the animation URL, the count text and the adapter's equity data.
 * Tapping an entry opens its description dialog, and the lazy-load hooks only log.
 */
package com.hs.shenglang.ui.my.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.ethanhua.skeleton.SkeletonScreen
import com.hs.shenglang.R
import com.hs.shenglang.adapter.EquityAdapter
import com.hs.shenglang.bean.NobleBean
import com.hs.shenglang.bean.NobleInfoBean
import com.hs.shenglang.net.ApiRepository
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.view.EquityDesDialog
import com.braritec.android.basic.base.LazyLoadFragment
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.disposables.CompositeDisposable
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList

class NobleFragment : LazyLoadFragment(), View.OnClickListener {
    /**
     * The default matches none of the rank names checked in initView, so without setPageType no
     * rank-specific animation, count or equity data is applied.
     */
    private var type = "AVATAR_RING"
    private val nobleBeans: MutableList<NobleBean> = ArrayList()
    private var mGridViewAdapter: EquityAdapter? = null
    private lateinit var gview: RecyclerView
    private lateinit var rootview: LinearLayout
    private var viewContent: View? = null
    private var skeletonScreen: SkeletonScreen? = null
    private var isShowSkeleton = false
    private var appApi: AppApi? = ApiRepository.getAppApi()
    private var mDisposables = CompositeDisposable()
    private var nobleInfoBean: NobleInfoBean? = null
    private var svgNoble: SVGAImageView? = null
    private var tvEquityNum: TextView? = null
    /**
     * Only initView reads this, so calling it after the view is built changes nothing on screen.
     */
    fun setNobleInfoBean(nobleInfoBean: NobleInfoBean?) {
        this.nobleInfoBean = nobleInfoBean
    }

    /**
     * The type is passed into EquityAdapter and picks the rank index in initView, so it must be
     * set before initView.
     */
    fun setPageType(pageType: String) {
        this.type = pageType
    }

    /**
     * Loads nothing; all data arrives through setNobleInfoBean, and this only logs whether isInit
     * is set.
     */
    override fun lazyLoad() {
        LogUtils.i(TAG, "NobleFragment" + (if (isInit) "已经初始并已经显示给用户可以加载数据" else "没有初始化不能加载数据") + ">>>>>" + type)
    }

    override fun setContentView(): Int {
        return R.layout.fragment_noble
    }

    override fun initView() {
        LogUtils.i(TAG, "NobleFragment initView ：$type")
        mDisposables = CompositeDisposable()
        // The !! operators throw NullPointerException if the fragment view or the gview and
        // rootview ids are absent.
        gview = view!!.findViewById(R.id.gview)!!
        rootview = view!!.findViewById(R.id.rootview)!!
        viewContent = view!!.findViewById(R.id.view_content)
        // Clearing first keeps a repeated initView from appending a second copy of the fourteen
        // entries.
        nobleBeans.clear()
        // List order is the grid order, and the click listener indexes this list by adapter
        // position, so reordering also changes which entry each cell opens.
        nobleBeans.add(NobleBean(false, R.mipmap.noble_icon_zsxz_n, "专属勋章", "根据爵位等级，赠送专属的勋章，让您尽显尊贵！", "medal"))
        nobleBeans.add(NobleBean(true, R.mipmap.noble_icon_qfgb_n, "升级全服广播", "全服广播您的贵族身份，让您万众瞩目！", "broadcast"))
        nobleBeans.add(NobleBean(true, R.mipmap.noble_icon_jfhy_n, "进房欢迎", "贵族进房，必定与众不同！", "banner"))
        nobleBeans.add(NobleBean(true, R.mipmap.noble_icon_txk_n, "专属头像框", "根据爵位等级，赠送专属头像框，让您尽显尊贵！", "avatar_ring"))
        nobleBeans.add(NobleBean(true, R.mipmap.noble_icon_gzkp_n, "贵族卡片", "根据爵位等级，赠送专属卡片皮肤，尽显您的荣耀！", "noble_card"))
        nobleBeans.add(NobleBean(true, R.mipmap.noble_icon_smtx_n, "上麦特效", "根据爵位等级，上麦时会拥有不同的特效，彰显其身份！", "sound_effect"))
        nobleBeans.add(NobleBean(true, R.mipmap.noble_icon_zszj_n, "专属座驾", "根据爵位等级，赠送专属的座驾，让您尽显尊贵！", "mount"))
        nobleBeans.add(NobleBean(true, R.mipmap.noble_icon_fgsjf_n, "防跟随进房", "开启防跟随进房后，其他人无法再跟随您！", "follow_invisible"))
        nobleBeans.add(NobleBean(true, R.mipmap.noble_icon_ysfw_n, "访问隐身", "开启访问隐身后，访问他人不留痕迹！", "visit_invisible"))
        nobleBeans.add(NobleBean(true, R.mipmap.noble_icon_phbys_n, "排行榜隐身", "开启排行榜隐身后，不在展示再平台、房间排行榜上，有效隐藏您的身份！", "rank_invisible"))
        nobleBeans.add(NobleBean(true, R.mipmap.noble_icon_rdjc_n, "热度加成", "进入房间后，房间热度值立即提升！", "hot_incr"))
        nobleBeans.add(NobleBean(true, R.mipmap.noble_icon_fjys_n, "房间隐身", "开启房间隐身后，除非您主动现身，否则没人知道您的存在！", "room_invisible"))
        nobleBeans.add(NobleBean(true, R.mipmap.noble_icon_fjy_n, "防禁言", "地位至高无上，房间管理员无法对您禁言！", "prevent_muted"))
        nobleBeans.add(NobleBean(true, R.mipmap.noble_icon_fbt_n, "防被踢", "地位至高无上，房间管理员无法将您踢出房间！", "prevent_kick"))
        mGridViewAdapter = EquityAdapter(activity, nobleBeans, type)
        // The adapter position is used directly as the list index.
        mGridViewAdapter!!.setRecyclerItemClickListener { _, postion ->
            showEquityDesDialog(nobleBeans[postion])
        }
        // With three columns the fourteen entries fill five rows: four full rows of three and a
        // last row of two.
        val layoutManager = GridLayoutManager(context, 3)
        gview.layoutManager = layoutManager
        svgNoble = view!!.findViewById(R.id.svg_noble)
        tvEquityNum = view!!.findViewById(R.id.tv_equity_num)
        gview.adapter = mGridViewAdapter

        // With no rank data, or an empty icon or equity list, the animation view is left
        // untouched, the count text is not set and the adapter keeps its initial data.
        if (nobleInfoBean != null) {
            val iconList = nobleInfoBean!!.icon_list
            val equityListBeans = nobleInfoBean!!.equity_list
            if (iconList != null && iconList.size > 0 && equityListBeans != null && equityListBeans.size > 0) {
                // Each rank name selects the same index in both lists; for example "marquis" uses
                // iconList[2] and equityListBeans[2]. A type matching no branch applies nothing.
                if (type == "knight") {
                    palySvgaParser(iconList[0])
                    setEquityNum(equityListBeans[0].num)
                    mGridViewAdapter!!.updateEquityData(equityListBeans[0].equity)
                } else if (type == "count") {
                    palySvgaParser(iconList[1])
                    setEquityNum(equityListBeans[1].num)
                    mGridViewAdapter!!.updateEquityData(equityListBeans[1].equity)
                } else if (type == "marquis") {
                    palySvgaParser(iconList[2])
                    setEquityNum(equityListBeans[2].num)
                    mGridViewAdapter!!.updateEquityData(equityListBeans[2].equity)
                } else if (type == "duke") {
                    palySvgaParser(iconList[3])
                    setEquityNum(equityListBeans[3].num)
                    mGridViewAdapter!!.updateEquityData(equityListBeans[3].equity)
                } else if (type == "king") {
                    palySvgaParser(iconList[4])
                    setEquityNum(equityListBeans[4].num)
                    mGridViewAdapter!!.updateEquityData(equityListBeans[4].equity)
                } else if (type == "emperor") {
                    palySvgaParser(iconList[5])
                    setEquityNum(equityListBeans[5].num)
                    mGridViewAdapter!!.updateEquityData(equityListBeans[5].equity)
                }
            }
        }
    }

    /**
     * For example, num 9 shows "9/14". The write is skipped if the tv_equity_num view was not
     * found.
     */
    private fun setEquityNum(num: Int) {
        if (tvEquityNum != null) {
            tvEquityNum!!.text = "$num/14"
        }
    }

    /**
     * Opens a dialog built from the host activity and the tapped entry.
     */
    private fun showEquityDesDialog(nobleBean: NobleBean) {
        EquityDesDialog(activity, nobleBean).show()
    }

    /**
     * Only logs; nothing is stopped.
     */
    override fun stopLoad() {
        LogUtils.i(TAG, "已经对用户不可见，可以停止加载数据")
    }

    /**
     * No id is handled, so every click falls into the empty else branch.
     */
    override fun onClick(view: View) {
        when (view.id) {
            else -> {
            }
        }
    }

    /**
     * 播放svga
     */
    fun palySvgaParser(animationUrl: String?) {
        // The view is shown before decoding starts. It is hidden again only when the URL cannot be
        // built.
        svgNoble!!.visibility = View.VISIBLE
        try {
            // A new parser is created on each call, and decodeFromURL reports back through the
            // callback instead of returning the entity.
            val svgaParser: SVGAParser = SVGAParser(activity)
            svgaParser.decodeFromURL(URL(animationUrl), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // The result is applied only if the view field is still set.
                    if (svgNoble != null) {
                        svgNoble!!.setVideoItem(videoItem)
                        // Shows frame 0, and the true flag also starts playback.
                        svgNoble!!.stepToFrame(0, true)
                    }
                }

                // Decode errors are ignored, so the view stays visible with nothing loaded.
                override fun onError() {}
            }, null)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            // A malformed URL hides the view.
            svgNoble!!.visibility = View.GONE
        }
    }
}
