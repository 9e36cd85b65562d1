package com.hs.shenglang.utils

import io.reactivex.Single

/**
 * The address an image is loaded from. Stored images are not decoded here: the address is handed
 * on as it is.
 */
object ImageUrlProcessor {

    fun getImageUrl(url: String?): Single<String> = Single.fromCallable { url ?: "" }
}
