/*
 * Shared constants: environment names, the base URL, response codes and request port types.
 */
package com.hs.shenglang.net.constant;

import com.hs.shenglang.utils.HostUtils;

public interface Constant {



    String PRE = "pre";
    String ORI = "ori";
    String ORG = "org";
    String IO = "io";



    String photoBase64="tp";//@{"image1":"1.jpg","image2":"2.jpg"}


    /**
     * Computed once from HostUtils when the interface is first initialized, so later host changes
     * do not alter it.
     */
    String baseUrl = HostUtils.getInstance().getHost();



    int SUCCESS = 2000;//成功
    int UserTypeError = 100008;

    /**
     * CodeError and BadRequest share 100001, so a comparison cannot tell them apart.
     */
    int CodeError = 100001;
    int BadRequest = 100001;
    int InternalServerError = 100002;
    int NotFound = 100404;
    int Forbidden = 100003;
    int NotUser = 100004;
    int PasswdError = 100005;
    int PassWordNot = 4703;//未设置密码
    int UnLogin = 100006;
    int HTTP_UNAUTHORIZED = 4300;
    int HTTP_OUT_LOGIN = 4301;
    int HTTP_EXPOTION = 20088;



    float TEN_THOUSAND = 10000.0f; //万

    int UPMICON_LINE = 7102;//上麦断线

    interface Request{
      String HOST_TYPE = "host_type";

        int  PORT  = 1;
        int  GAME_PORT  = 2;
    }
    int SERVICE_UNAVAILABLE = 503;//503 Service Unavailable；









}
