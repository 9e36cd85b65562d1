/*
 * Integer codes for loading display modes; FULL is deprecated.
 */
package com.hs.shenglang.net.constant;

public class LoadingConstant {
    @Deprecated
    public static final int FULL = 1;//全屏
    public static final int FRAME = 2;//悬浮框
    public static final int DEFAULT = 3;//悬浮框

}
