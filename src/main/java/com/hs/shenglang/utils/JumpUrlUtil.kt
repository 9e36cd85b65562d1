/*
 * Builds the shared query string for H5 page urls: user token, app_id 2, device id and host.
 */
package com.hs.shenglang.utils

import com.hs.shenglang.App

/**
跳转H5的公共参数构建
 */
object JumpUrlUtil {

    fun buildParams():String{

        return "token=${UserInfoUtils.getInstance().getToken()}&app_id=2&device_uid=${AppUtils.getJgDeviceId(App.getAppContext())}&hostUrl=${HostUtils.getInstance().getHost()}"
    }

}
