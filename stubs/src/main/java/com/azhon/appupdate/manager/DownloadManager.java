// Stand-in for com.azhon.appupdate.manager.DownloadManager (azhon's AppUpdate 2.x/3.x, not served
// here). download() does nothing when apkVersionCode is not above the installed version code;
// else it shows the update dialog (version name, description; no cancel when the configuration
// forces the upgrade). Its update button downloads apkUrl with OkHttp to
// <external files>/<apkName>, shows the progress in the dialog and, once done, asks the system to
// install the file. When the dialog closes without updating (以后再说, back) it posts the EventBus
// string "app_update_dismiss", which the app's launcher and main screen wait for to go on.
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class DownloadManager {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private String apkName;
    private String apkUrl;
    private String apkVersionName = "";
    private String apkDescription = "";
    private int apkVersionCode = Integer.MAX_VALUE;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private AlertDialog defaultDialog;
    private boolean updating;

    private DownloadManager(Context context) {
        this.context = context;
    }

    public static DownloadManager getInstance(Context context) {
        return new DownloadManager(context);
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    /**
     * This setter ignores its argument and returns the manager unchanged. In AppUpdate it sets the
     * small icon of the download notification.
     */
    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setUpdateType(int updateType) {
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public AlertDialog getDefaultDialog() {
        return defaultDialog;
    }

    public void download() {
        try {
            if (apkVersionCode <= context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode()) {
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // not installed under this name: any version is newer
        }
        boolean forced = configuration.isForcedUpgrade();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(apkVersionName)
                .setMessage(apkDescription)
                .setCancelable(!forced)
                .setPositiveButton("立即更新", null);
        if (!forced) {
            builder.setNegativeButton("以后再说", null);
        }
        defaultDialog = builder.create();
        defaultDialog.setOnShowListener(d -> defaultDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(v -> {
                    updating = true;
                    v.setEnabled(false);
                    fetch();
                }));
        defaultDialog.setOnDismissListener(d -> {
            if (!updating) {
                EventBus.getDefault().post("app_update_dismiss");
            }
        });
        defaultDialog.show();
    }

    private void fetch() {
        File apk = new File(context.getExternalFilesDir(null), apkName);
        new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> failed());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body(); InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(apk)) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            int percent = (int) (done * 100 / total);
                            MAIN.post(() -> defaultDialog.setMessage("下载中 " + percent + "%"));
                        }
                    }
                } catch (IOException e) {
                    MAIN.post(() -> failed());
                    return;
                }
                MAIN.post(() -> installed(apk));
            }
        });
    }

    private void failed() {
        updating = false;
        defaultDialog.setMessage("下载失败");
        defaultDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
    }

    private void installed(File apk) {
        if (!configuration.isForcedUpgrade()) {
            defaultDialog.dismiss();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
