/*
 * Downloads a URL to a file in the background with OkHttp. The body is streamed into a ".tmp" file
 * beside the target, which is renamed into place only after the stream is fully written. A lazily
 * created shared instance is reached through get(). Each download call replaces the stored Call,
 * so cancel() reaches only the most recent request. Results arrive through OnDownloadListener on
 * OkHttp's callback thread, not on the caller's thread.
 */
package com.hs.shenglang.utils.service;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private OkHttpClient okHttpClient;

    /**
     * Returns the shared instance and builds it on the first call; the public constructor can
     * still create separate instances.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * Holds only the latest enqueued Call; earlier downloads keep running but can no longer be
     * cancelled through this field.
     */
    private Call mCall;

    public void cancel() {
        if (mCall != null) {
            mCall.cancel();
        }
    }

    /**
     * 下载文件
     *
     * @param url         文件连接
     * @param destFileDir 存储目标目录
     */
    public void download(final String url, final String destFileDir, final String destFileName) {
        // Passes a null listener, so the file is written but no progress, success or failure is
        // reported.
        this.download(url, destFileDir, destFileName, null);
    }

    /**
     * 下载文件
     *
     * @param url         文件连接
     * @param destFileDir 存储目标目录
     */
    public void download(final String url, final String destFileDir, final String destFileName, final OnDownloadListener listener) {
        // A null, empty or non-"http" URL returns at once without touching the listener, so a
        // caller waiting for a callback gets none. Because the check is a prefix match, "https"
        // URLs also pass.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return;
        }
        final Request request = new Request.Builder()
                .url(url)
                .build();
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        okHttpClient = builder.build();
        //发送请求
        mCall = okHttpClient.newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //下载失败
                if (listener != null) {
                    listener.onDownloadFailed(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                FileOutputStream fos = null;

                // The target directory is created if it is missing; destFile and tmpFile sit in
                // that same directory, so the final renameTo stays inside one folder.
                File file = new File(destFileDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                File destFile = new File(file, destFileName);
                File tmpFile = new File(file, destFileName + ".tmp");

                try {
                    long total = 0;

                    is = response.body().byteStream();
                    // The body stream is opened before the status check; a non-2xx code throws
                    // into the catch below, which deletes the temp file and reports the failure.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected response code " + response.code());
                    }
                    long responseLength = response.body().contentLength();

                    fos = new FileOutputStream((tmpFile));

                    int len = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        total += len;
                        // Example: 1024 of 4096 bytes gives 1024/4096*100 = 25. When the server
                        // sends no length, contentLength is -1 and the check below suppresses
                        // progress callbacks.
                        int progress = (int) (total * 1.0f / responseLength * 100);

                        if (listener != null && responseLength > 0) {
                            listener.onDownloading(progress);
                        }
                    }
                    fos.flush();
                    fos.close();
                    // Success is reported only after the rename. If the rename fails, the
                    // exception path deletes the partial temp file.
                    if (!tmpFile.renameTo(destFile)) {
                        throw new IOException("Could not move downloaded file to " + destFile);
                    }
                    if (listener != null) {
                        listener.onDownloadSuccess(destFile);
                    }
                    //下载完成
                } catch (Exception e) {
                    // Any error after the response arrives lands here, including the status check
                    // and a failed rename; connection-level errors go to onFailure above instead.
                    tmpFile.delete();
                    if (listener != null) {
                        listener.onDownloadFailed(e);
                    }
                } finally {
                    if (is != null)
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    if (fos != null)
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                }
            }
        });

    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }

}
