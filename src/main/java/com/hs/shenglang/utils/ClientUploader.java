package com.hs.shenglang.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.aliyuncs.profile.DefaultProfile;
import com.hs.shenglang.bean.AppInitInfoBean;

import java.io.File;
import java.util.UUID;

/**
 * Puts a local image where the content scan can fetch it: the app's OSS bucket (see
 * ALiUploadManager); the address is file_path_host + object key.
 */
public class ClientUploader {

    private ClientUploader() {
    }

    public static ClientUploader getImageClientUploader(DefaultProfile profile, boolean internal) {
        return new ClientUploader();
    }

    /**
     * Blocks until the upload is done.
     *
     * @return the image's address
     */
    public String uploadFile(String filePath, Context context) throws Exception {
        OSS oss = ALiUploadManager.getInstance().getOss(context);
        if (oss == null) {
            throw new IllegalStateException("OSS is not configured");
        }
        String key = "scan/" + TimeUtils.getDayDate() + "/" + UUID.randomUUID() + "_" + new File(filePath).getName();
        oss.putObject(new PutObjectRequest(ALiUploadManager.getInstance().getBucket(), key, filePath));
        AppInitInfoBean bean = SaveBeanUtils.getInstance().getAppInitInfoBean();
        return bean.getConfigure().getFile_path_host() + key;
    }
}
