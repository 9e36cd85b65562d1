/*
 * Turns a successful user-info response's JSON payload into a member bean and passes it, on the
 * main thread, to bindUserInfo for the given fragment.
 */
package com.hs.shenglang.ui.my.user.fragment

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.hs.shenglang.bean.UserInfoBean
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.constant.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 解析用户信息
 */
internal suspend fun parseUserInfo(response: Response<JsonObject>, fragment: InfoFragment){
    // Any other code returns without binding.
    if(response.code == Constant.SUCCESS){
        // An empty serialized payload skips parsing.
        if(!response.data.toString().isEmpty()){
            val data = GsonUtils.fromJson(response.data.toString(), UserInfoBean.MemberBean::class.java)
            // Parsing stays on the caller's dispatcher; only binding switches to Main.
            withContext(Dispatchers.Main){
                bindUserInfo(data, fragment)
            }
        }
    }
}
