/*
 * Builds the request for one page of collected rooms (is_collect set to 1, page from the caller,
 * page_size PAGE_SIZE). It passes the sorted parameter map to HeadParamsUtils, then returns the
 * AppApi getRoomListV2 stream with RxHelper's bean-data and scheduler transformers composed onto
 * it.
 */
package com.hs.shenglang.ui.my.collection

import com.hs.shenglang.bean.RoomListBean
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.RetrofitHelper
import com.hs.shenglang.utils.HeadParamsUtils
import com.hs.shenglang.utils.RxHelper
import com.braritec.android.basic.mvp.BaseModel

import io.reactivex.Flowable

import java.util.TreeMap

object CollectModel : BaseModel(), ICollectModel {

    override fun getRoomListV2(pageIndex: Int): Flowable<RoomListBean> {
        val map = TreeMap<String, Any>()
        map["is_collect"] = 1
        map["page"] = pageIndex
        map["page_size"] = PAGE_SIZE
        HeadParamsUtils.setmParams(map)
        return RetrofitHelper.getInstance().create(AppApi::class.java)!!
            .getRoomListV2(map)
            .compose(RxHelper.handleBeanData())
            .compose(RxHelper.handleSchedulers())
    }

    /**
     * Every request built by getRoomListV2 sends this as page_size.
     */
    const val PAGE_SIZE = 20

}
