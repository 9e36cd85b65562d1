package com.hs.shenglang.ali;

import com.aliyuncs.http.MethodType;

/**
 * Content-security image scan (product Green, POST /green/image/scan); the body is the JSON of
 * scenes and tasks.
 */
public class ImageSyncScanRequestV2 extends AcsRequestV2 {

    public ImageSyncScanRequestV2() {
        super("Green", "2018-05-09", "ImageSyncScan");
        uriPattern = "/green/image/scan";
        setSysMethod(MethodType.POST);
    }
}
