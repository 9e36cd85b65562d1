/*
 * Works out the list's address, asks the service downloader to save the file in the app cache
 * directory, reads it back as trimmed UTF-8 text and passes each outcome to the caller's listener
 * by posting to a main-thread Handler. An error while reading the saved file takes the same
 * failure path as a failed download, and an address that is not usable fails at once with no
 * download.
 */
package com.hs.shenglang.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hs.shenglang.App;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Fetches the line list (comma-separated encrypted host addresses) through the file download of
 * utils.service.DownloadUtil. Its address is the setting {@link #KEY_HOST_LIST_URL}. Answers come
 * on the main thread.
 */
public class DownloadUtil {

    public static final String KEY_HOST_LIST_URL = "shenglang.host_list_url";
    private static final String FILE_NAME = "host_list.txt";

    private static final DownloadUtil INSTANCE = new DownloadUtil();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static DownloadUtil get() {
        return INSTANCE;
    }

    public void download(final OnDownloadListener listener) {
        // A value set for the system property wins; otherwise the address comes from
        // HostUtils.getHostListUrl(), which runs on every call because the default argument is
        // evaluated first.
        String url = System.getProperty(KEY_HOST_LIST_URL, HostUtils.getInstance().getHostListUrl());
        // Only addresses beginning with "http" (https included) are fetched; an empty or other
        // address reports failure, still through the Handler, so the listener hears it on the main
        // thread.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadFailed();
                }
            });
            return;
        }
        String dir = App.getAppContext().getCacheDir().getAbsolutePath();
        // The downloader is asked to save under the fixed FILE_NAME in the cache directory.
        com.hs.shenglang.utils.service.DownloadUtil.get().download(url, dir, FILE_NAME,
                new com.hs.shenglang.utils.service.DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        String text;
                        try {
                            // The whole file is read into memory and trimmed, so leading and
                            // trailing whitespace such as a final newline is not passed on as part
                            // of the list.
                            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
                        } catch (Exception e) {
                            // Calls this listener's own onDownloadFailed, so a read error reaches
                            // the caller as the same single failure a failed download gives.
                            onDownloadFailed(e);
                            return;
                        }
                        // text is assigned inside the try, so a final copy is made for the
                        // Runnable to capture.
                        final String result = text;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDownloadSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onDownloading(final int progress) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDownloading(progress);
                            }
                        });
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDownloadFailed();
                            }
                        });
                    }
                });
    }

    /**
     * Every callback arrives on the main thread; onDownloadFailed carries no cause.
     */
    public interface OnDownloadListener {
        void onDownloadSuccess(String result);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
