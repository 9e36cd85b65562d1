package com.hs.shenglang.bean

import java.io.Serializable

/**
 * member_id and uid are non-null, while the other three may be null.
 */
class CustomerServiceBean : Serializable {

    /**
     * member_id  : 用户id
     * uid        : 网易云id
     * nickname   : 昵称
     * sign       : 个性签名
     * avatar_url : 图片链接
     */
    val member_id: String = ""
    val uid: String = ""
    val nickname: String? = ""
    val sign: String? = ""
    val avatar_url: String? = ""
}
