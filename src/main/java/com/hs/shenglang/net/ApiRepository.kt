/*
 * Exposes one shared AppApi created through RetrofitHelper's instance.
 */
package com.hs.shenglang.net

object ApiRepository {
    val appApi: AppApi = RetrofitHelper.getInstance().create(
        AppApi::class.java
    )
    @JvmName("appApiOf") fun getAppApi(): AppApi = appApi
}
