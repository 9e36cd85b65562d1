/*
 * Maps SVGA URLs to local files in app-private storage and fills the emoji cache on demand. Each
 * lookup takes the text from the URL's last "/" onward as the file name, so files in one folder
 * are told apart only by that last segment. Downloads go to the cache-dir folder first and are
 * moved into the files-dir folder on success. Lookups therefore only ever see complete files.
 */
package com.hs.shenglang.utils.service;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;

public class SvagUtils {
    /**
     * Returns the cached emoji path, or "" when the URL is empty, has no "/", or the file is not
     * yet on disk. The last case also starts a download, so a later call can find the file.
     */
    public static String getCacheSvag(Context context, String svagUrl) {
        String path = "";
        if (TextUtils.isEmpty(svagUrl)) {
            return path;
        }
        if (!svagUrl.contains("/")) {
            return path;
        }
        String prefs_resources = svagUrl.substring(svagUrl.lastIndexOf("/"), svagUrl.length());
        String downLoadUrl = getPath(context) + prefs_resources;
        if (new File(downLoadUrl).exists()) {
            path = downLoadUrl;
        } else {
            SvagUtils.download(context, svagUrl);
        }

        return path;
    }

    /**
     * Callers must pass a URL that contains "/"; getCacheSvag checks this first. The file is
     * downloaded into getDownloadCache and then moved into getPath. Progress and failures are
     * ignored, so a failed download is tried again on the next getCacheSvag call.
     */
    public static void download(Context context, String svagUrl) {
        String prefs_resources = svagUrl.substring(svagUrl.lastIndexOf("/"), svagUrl.length());
        File destFile = new File(getPath(context), prefs_resources);
        DownloadUtil.get().download(svagUrl, getDownloadCache(context), prefs_resources, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                boolean isok= file.renameTo(destFile);
                LogUtils.d("testDownLoadOk", " renameTo " +isok);
                LogUtils.d("testDownLoadOk", " destFile " +destFile.getAbsolutePath()+" file "+file.getAbsolutePath());
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed(Exception e) {

            }
        });
    }

    /**
     * 检查存储卡权限
     */
    public static boolean getStoragePermission(Context context) {
        if (context == null) {
            return false;
        }
        // Both the read and write external storage permissions must be granted; a null context
        // gives false.
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Creates the folder on each call and returns its path ending in "/"; the mkdirs result is not
     * checked.
     */
    public static String getPath(Context context) {
        String downLoadUrl = context.getFilesDir() + File.separator + "svagEmoji" + "/";
        File file = new File(downLoadUrl);
        file.mkdirs();
        return downLoadUrl;
    }

    public static String getDownloadCache(Context context) {
        String downLoadUrl = context.getCacheDir() + File.separator + "svgaDownloadCache" + "/";
        File file = new File(downLoadUrl);
        file.mkdirs();
        return downLoadUrl;
    }

    /**
     * 礼物文件不一定存在本地，不存在时返回空
     *
     * @param context
     * @param svagUrl
     * @return
     */
    public static String getGiftCacheSvga(Context context, String svagUrl) {
        String path = "";
        if (TextUtils.isEmpty(svagUrl)) {
            return path;
        }
        if (!svagUrl.contains("/")) {
            return path;
        }
        String prefs_resources = svagUrl.substring(svagUrl.lastIndexOf("/"), svagUrl.length());
        String result = prefs_resources.substring(1, prefs_resources.length());
        String downLoadUrl = getGiftPath(context) + result;
        if (new File(downLoadUrl).exists()) {
            path = downLoadUrl;
        }
        return path;
    }

    /**
     * 礼物文件不一定存在本地，不存在时返回空
     *
     * @param context
     * @param svagUrl
     * @return
     */
    public static String getGiftCacheSvgaPath(Context context, String svagUrl) {
        String path = "";
        if (TextUtils.isEmpty(svagUrl)) {
            return path;
        }
        if (!svagUrl.contains("/")) {
            return path;
        }
        String prefs_resources = svagUrl.substring(svagUrl.lastIndexOf("/"), svagUrl.length());
        String result = prefs_resources.substring(1, prefs_resources.length());
        String downLoadUrl = getGiftPath(context) + result;
        if (new File(downLoadUrl).exists()) {
            path = "file://" + downLoadUrl;
        }
        return path;
    }

    public static String getGiftPath(Context context) {
        String downLoadUrl = context.getFilesDir() + File.separator + "svgaGift" + "/";
        File file = new File(downLoadUrl);
        file.mkdirs();
        return downLoadUrl;
    }

    /**
     * 录音文件(音频文件)存放的地址
     *
     * @param context
     * @return
     */
    public static String getRecordPath(Context context) {
        try {
            // Unlike the other folder helpers, this path has no trailing separator; any exception
            // yields "".
            String downLoadUrl = context.getFilesDir() + "/recordVoice";
            File file = new File(downLoadUrl);
            file.mkdirs();
            return downLoadUrl;
        } catch (Exception ex) {
            return "";
        }
    }
}
