/*
 * A BaseBean subclass that adds one animation URL, empty by default.
 */
package com.hs.shenglang.bean

import com.hs.shenglang.net.base.BaseBean

class ProductsCacheBean : BaseBean() {
    var animation_url: String = ""
}
