package com.hs.shenglang.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.hs.shenglang.bean.AppInitInfoBean;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Uploads to the Aliyun OSS bucket that the server's init configuration names (oss_endpoint,
 * oss_bucketname, oss_access_key, oss_secret_key). Without that configuration an upload reports
 * an error and a log is not sent.
 */
public class ALiUploadManager {

    public static final String PATH_NAME_AVATAR = "avatar/";
    public static final String PATH_NAME_VOICE_ROOM_COVER = "voice_room_cover/";
    public static final String PATH_NAME_LOG = "log/";
    public static final String PATH_NAME_MOMENT = "moment/";
    public static final String PATH_NAME_COMPLAINT = "complaint/";
    public static final String PATH_NAME_COVER = "cover/";

    private static final ALiUploadManager INSTANCE = new ALiUploadManager();

    private OSS mOss;
    private String mOssKey;

    public static ALiUploadManager getInstance() {
        return INSTANCE;
    }

    public void uploadFile(Context context, String filePath, String objectKey, ALiCallBack callBack) {
        put(context, new PutObjectRequest(getBucket(), objectKey, filePath), callBack);
    }

    public void uploadFile(Context context, byte[] data, String objectKey, ALiCallBack callBack) {
        put(context, new PutObjectRequest(getBucket(), objectKey, data), callBack);
    }

    public void uploadLog(Context context, String json) {
        uploadLogPath(context, json, "app");
    }

    /**
     * Stores one log record under PATH_NAME_LOG + dir + "/" + day; failures are dropped.
     */
    public void uploadLogPath(Context context, String json, String dir) {
        OSS oss = getOss(context);
        if (oss == null || json == null) {
            return;
        }
        String key = PATH_NAME_LOG + dir + "/" + TimeUtils.getDayDate() + "/" + UUID.randomUUID() + ".json";
        oss.asyncPutObject(new PutObjectRequest(getBucket(), key, json.getBytes(StandardCharsets.UTF_8)), null);
    }

    public void deleteFileFromAli(Context context, String objectKey) {
        OSS oss = getOss(context);
        if (oss == null) {
            return;
        }
        oss.asyncDeleteObject(new DeleteObjectRequest(getBucket(), objectKey),
                new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
                    @Override
                    public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                    }

                    @Override
                    public void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    }
                });
    }

    private void put(Context context, PutObjectRequest request, final ALiCallBack callBack) {
        OSS oss = getOss(context);
        if (oss == null) {
            callBack.onError(request, new ClientException("OSS is not configured"), null);
            return;
        }
        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                callBack.process(currentSize, totalSize);
            }
        });
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                callBack.onSuccess(request, result, request.getObjectKey());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                callBack.onError(request, clientException != null ? clientException : new ClientException(String.valueOf(serviceException)), serviceException);
            }
        });
    }

    private AppInitInfoBean.ConfigureBean getConfigure() {
        AppInitInfoBean bean = SaveBeanUtils.getInstance().getAppInitInfoBean();
        return bean != null ? bean.getConfigure() : null;
    }

    String getBucket() {
        AppInitInfoBean.ConfigureBean configure = getConfigure();
        return configure != null ? configure.getOss_bucketname() : null;
    }

    /**
     * The client for the configured endpoint and keys, or null when they are not configured.
     */
    synchronized OSS getOss(Context context) {
        AppInitInfoBean.ConfigureBean configure = getConfigure();
        if (configure == null || TextUtils.isEmpty(configure.getOss_endpoint()) || TextUtils.isEmpty(configure.getOss_bucketname())
                || TextUtils.isEmpty(configure.getOss_access_key())) {
            return null;
        }
        String key = configure.getOss_endpoint() + "|" + configure.getOss_access_key() + "|" + configure.getOss_secret_key();
        if (mOss == null || !key.equals(mOssKey)) {
            mOss = new OSSClient(context.getApplicationContext(), configure.getOss_endpoint(),
                    new OSSPlainTextAKSKCredentialProvider(configure.getOss_access_key(), configure.getOss_secret_key()));
            mOssKey = key;
        }
        return mOss;
    }

    public interface ALiCallBack {
        void onSuccess(PutObjectRequest request, PutObjectResult result, String path);

        void onError(PutObjectRequest request, ClientException clientException, ServiceException serviceException);

        void process(long currentSize, long totalSize);
    }
}
