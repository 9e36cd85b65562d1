/*
 * Uploads one local log file and shows its progress in a dialog. uploadLog finds the log
 * directory, falling back to the cache path, and picks the file whose name holds today's date, or
 * else the first file listed. It flushes the logger and builds a remote name from the day, the
 * user ids and the current time. It then opens a non-cancelable dialog and starts the upload
 * through ALiUploadManager. The callbacks update the dialog's percent text, dismiss it after a
 * short delay on success, or dismiss it at once on error. The dialog and its binding are fields
 * shared across these steps and reset to null when the dialog closes.
 */
package com.hs.shenglang.manager;

import android.app.Activity;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.databinding.DialogUploadProgressBinding;
import com.hs.shenglang.utils.ALiUploadManager;
import com.hs.shenglang.utils.UserInfoUtils;
import com.braritec.android.basic.util.LogUtil;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.ThreadUtil;
import com.braritec.android.ui.ui.dialog.CommonDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日志上传服务端管理类
 */
public class LogUploadManager {

    private static final String TAG = "LogUploadManager";
    /**
     * Non-null only while an upload dialog is open; every callback checks it before touching the
     * UI.
     */
    private CommonDialog uploadProgressDialog;
    private DialogUploadProgressBinding uploadProgressBinding;

    /**
     * Holder-class singleton: INSTANCE is created on the first getInstance call, under
     * class-initialization locking.
     */
    private static class SingletonHolder {
        private static final LogUploadManager INSTANCE = new LogUploadManager();
    }

    public static LogUploadManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void uploadLog(Activity activity) {
        // Directory name comes from a string resource; the same name is used for the cache
        // fallback.
        String logFilesPath = LogUtil.getLogPath(activity.getResources().getString(R.string.xlog_file_name));
        LogUtils.e(TAG, "logFilesPath:" + logFilesPath);
        File fileLogs = new File(logFilesPath);
        //没有日志目录，尝试从缓存路径下取
        if (!fileLogs.exists()) {
            logFilesPath = LogUtil.getCachePath(activity, activity.getResources().getString(R.string.xlog_file_name));
            fileLogs = new File(logFilesPath);
            if (!fileLogs.exists()) {
                ToastUtils.show("无法访问日志路径");
                LogUtils.e(TAG, "无法访问日志路径");
                return;
            }
        }

        // File.list returns null when the path is not a readable directory, which is handled the
        // same as an empty directory.
        String[] logNames = fileLogs.list();
        if (logNames == null || logNames.length == 0) {
            ToastUtils.show("当前设备没有日志文件");
            LogUtils.e(TAG, "当前设备没有日志文件");
            return;
        }

        for (String logName : logNames) {
            LogUtils.e(TAG, "logName:" + logName);
        }
        // Flushed before a file is chosen and read for upload.
        LogUtil.flush(true);
        // Index of the first name containing today's yyyyMMdd, or 0 when none matches.
        int index = getIndex(logNames);
        LogUtils.e(TAG, "index:" + index);
        String timeFormat = getDayFormatTime(System.currentTimeMillis());
        // User ids become part of the remote path.
        int memberId = UserInfoUtils.getInstance().getMemberId();
        int memberUId = UserInfoUtils.getInstance().getMemberUId();
        //上传的文件名
        String uploadLogName = ALiUploadManager.PATH_NAME_LOG
                + timeFormat + "/"
                + memberUId + "/"
                + memberId + "_"
                + (System.currentTimeMillis()) + "_"
                + logNames[index];
        //需要上传文件的本地路径
        String uploadLogPath = logFilesPath + "/" + logNames[index];
        // Remote name looks like PATH_NAME_LOG + day + "/7/42_" + millis + "_" + file name, for
        // memberUId 7 and memberId 42.
        LogUtils.e(TAG, "uploadLogName:" + uploadLogName);
        LogUtils.e(TAG, "uploadLogPath:" + uploadLogPath);

        File fileLog = new File(uploadLogPath);
        LogUtils.e(TAG, "fileLog:" + fileLog);

        // The dialog and binding are created before the upload starts, so early progress callbacks
        // have a target.
        createUploadProgressDialog(activity);
        uploadHuaweiyunFile(activity, uploadLogName, fileLog);
    }

    //上传到阿里云
    public void uploadHuaweiyunFile(Activity activity, String uploadLogName, File fileLog) {
        // Sends the chosen file under the built remote name. The three callbacks below drive the
        // dialog.
        ALiUploadManager.getInstance().uploadFile(activity, fileLog.getAbsolutePath(), uploadLogName, new ALiUploadManager.ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult, String url) {
                LogUtils.i("UploadFile", "上传阿里云成功:" + url);
                // The dismissal on success is deferred to the UI thread.
                setUploadLoadDialogComplete();
            }

            @Override
            public void onError(PutObjectRequest putObjectRequest, ClientException clientExcepion, ServiceException serviceException) {
                LogUtils.i("UploadFile", "上传阿里云失败clientExcepion:" + clientExcepion.getMessage() + ",serviceException:" + serviceException);
                ToastUtils.show("上传失败");
                // Posted to the UI thread before dismissing. The binding field is not cleared on
                // this path.
                ThreadUtil.runOnUiThread(() -> {
                    if (uploadProgressDialog != null) {
                        uploadProgressDialog.dismiss();
                        uploadProgressDialog = null;
                    }
                });
            }

            @Override
            public void process(long currentSize, long totalSize) {
                // Integer percent: 512 of 2048 bytes gives 25.
                long percent = currentSize * 100 / totalSize;
                LogUtils.i("UploadFile", "上传中:" + percent + "%");
                updateProgressDialog((int) percent);
            }
        });
    }

    /**
     * 获取日志索引
     */
    public int getIndex(String[] logNames) {
        // Names are matched against the eight-digit day string. File.list gives no order
        // guarantee, so the 0 fallback is just the first name returned.
        String time = getDayFormatTime(System.currentTimeMillis());
        if (logNames != null && logNames.length > 0) {
            LogUtils.e(TAG, "time:" + time);
            //判断当前日期是否有日志
            for (int i = 0; i < logNames.length; i++) {
                if (logNames[i].contains(time)) {
                    return i;
                }
            }
        }
        return 0;
    }

    //时间戳转日期字符串
    public String getDayFormatTime(long timestamp) {
        // Formats in the device's default time zone as year, month and day digits with no
        // separators.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamp);
        return sdf.format(c.getTime());
    }

    //创建上传进度对话框
    private void createUploadProgressDialog(Activity activity) {
        // The binding is captured inside the intercept callback, and the title starts at 0%.
        uploadProgressDialog = new CommonDialog.Builder<DialogUploadProgressBinding>()
                .layoutId(R.layout.dialog_upload_progress)
                .setCancelable(false)
                .intercept((CommonDialog.GeneralDialogEvent<DialogUploadProgressBinding>) dataBinding -> {
                    uploadProgressBinding = dataBinding;
                    uploadProgressBinding.tvLoadingTitle.setText("正在上传  0%");
                }).getDefault(activity);
        uploadProgressDialog.show();
    }

    /**
     * 消失
     */
    private void dismissUploadDialog() {
        if (uploadProgressDialog != null) {
            LogUtils.e(TAG,"dismissUploadDialog");
            // The title is changed and a success toast shown just before the dialog closes.
            uploadProgressBinding.tvLoadingTitle.setText("上传完成");
            ToastUtils.show("上传成功!!");
            LogUtils.e(TAG,"dismiss dialog");
            uploadProgressDialog.dismiss();
            uploadProgressDialog.cancel();
            uploadProgressDialog = null;
            // Both fields are reset so a later upload starts from a clean state.
            uploadProgressBinding = null;
        }
    }

    //上传完成应该消失了
    public void setUploadLoadDialogComplete() {
        // Requires both fields. Dismissal waits 200ms on the UI thread, and if the dialog was
        // already cleared nothing happens.
        if (uploadProgressDialog != null && uploadProgressBinding != null) {
            LogUtils.e(TAG,"setUploadLoadDialogComplete");
            ThreadUtil.runOnUiThreadDelayed(this::dismissUploadDialog,200);
        }
    }

    private void updateProgressDialog(int progress) {
        // Each progress call posts to the UI thread and re-checks the fields when it runs, so
        // updates arriving after dismissal are dropped.
        ThreadUtil.runOnUiThread(() -> {
            if (uploadProgressDialog != null && uploadProgressBinding != null) {
                uploadProgressBinding.tvLoadingTitle.setText("正在上传  " + progress + "%");
            }
        });
    }
}
