/*
 * Declares the model call that returns a Flowable of RoomListBean for a given page index.
 */
package com.hs.shenglang.ui.my.collection

import com.hs.shenglang.bean.RoomListBean
import com.braritec.android.basic.mvp.IModel

import io.reactivex.Flowable

interface ICollectModel: IModel{
    fun getRoomListV2(pageIndex: Int): Flowable<RoomListBean>
}
