/*
 * Compresses one or more images, uploads them through ALiUploadManager and reports the stored
 * paths back to an OnUpLoadFileListener, while a no-title dialog shows a prompt and a percentage.
 * Each entry point compresses the head image, moves the upload onto a cached background thread,
 * and then picks one of two styles from yellow_switch, guild_yellow_switch and guildId: it either
 * sends the file itself and then runs a checkSexy pass on its full URL, or it sends a JPEG base64
 * data URI with random letters spliced into it. Multi-image calls keep a queue in files or
 * filesImage, upload one image at a time, drop the head after each success and recurse until one
 * entry is left. Results build up in the shared beanList. Every outcome travels as a Message to
 * uploadHandler, which calls the listener and dismisses the dialog on the thread that built it.
 */
package com.hs.shenglang.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Window;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.AppInitInfoBean;
import com.hs.shenglang.bean.ImageBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.interfaces.OnUpLoadFileListener;
import com.hs.shenglang.net.base.NetworkConfig;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.ALiUploadManager;
import com.hs.shenglang.utils.ImageUtils;
import com.hs.shenglang.utils.MD5Utils;
import com.hs.shenglang.utils.PredicateSexyHelp;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.utils.TimeUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.braritec.android.basic.util.ImagePathContact;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.NetworkUtil;
import com.braritec.android.basic.util.ThreadUtil;
import com.braritec.android.ui.utils.NetworkUtils;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import top.zibin.luban.OnCompressListener;

/**
 * The listener, the queues, beanList and isSuccess are all instance state, so one dialog should
 * run one upload chain at a time; a second call clears or replaces what the running chain still
 * reads.
 */
public class UpLoadFileDialog extends Dialog {
    /**
     * Multipart boundary used only by the two deprecated HTTP methods. It gives head
     * "\r\n--******\r\n" (12 bytes) and tail "\r\n--******--\r\n" (14 bytes).
     */
    private static final String BOUNDARY = "******";
    private Activity context;
    private TextView prompt;
    /**
     * Queue of local paths for upLoadFile with a list. Index 0 is always the image in flight, and
     * a success removes it only while more than one entry remains.
     */
    public List<String> files;
    /**
     * Same queue role as files, but for upLoadFileIma; each GLImage also supplies the width and
     * height copied into its ImageBean.
     */
    public List<GLImage> filesImage;
    private TextView progress;
    /**
     * Stays -1 until setViewId is called; the upload code here never reads it.
     */
    private int viewId = -1;
    private OnUpLoadFileListener callBack;
    /**
     * Built in the constructor, so it uses the Looper of the thread that creates the dialog; every
     * result and progress update is delivered there.
     */
    private uploadHandler uploadHandler;
    /**
     * Set only by the deprecated HTTP methods, which null it in their finally blocks; dismiss
     * disconnects it if it is still open.
     */
    private HttpURLConnection conn = null;
    /**
     * Collects one ImageBean per accepted image across a chain. The 200 message carries this same
     * list object, and the handler copies it before handing it to the listener.
     */
    private List<ImageBean> beanList = new ArrayList<>();
    /**
     * Filled through addParams and appended to the request URL as a query string by
     * encodeGetParams in the deprecated methods.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Read lazily from the app init configuration on the first success that needs a full URL, then
     * reused by later uploads on this dialog.
     */
    private String file_path_host;
    /**
     * Value 1 together with guild_yellow_switch 1 routes images to the file-upload style; any
     * other value sends every image to the base64 style.
     */
    private int yellow_switch = 1;//app全局，默认开启
    /**
     * Checked only when yellow_switch is 1. A value other than 1 then leaves the choice to
     * guildId.
     */
    private int guild_yellow_switch = 1;//公会级别

    /**
     * Remains 0 when no member info is stored, and 0 makes the routing fall back to the
     * file-upload style.
     */
    private int guildId;

    /**
     * Reads the switches and the guild id once, so configuration that changes later does not reach
     * an existing dialog.
     */
    public UpLoadFileDialog(Activity context) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_map_upload);
        files = new ArrayList<>();
        filesImage = new ArrayList<>();
        uploadHandler = new uploadHandler(this);
        prompt = findViewById(R.id.prompt);
        progress = findViewById(R.id.progress);
        // Outside taps do not close the dialog; only a handler result or an explicit dismiss does.
        setCanceledOnTouchOutside(false);

        // 获取全局开关与公会开关
        if (SaveBeanUtils.getInstance().getAppInitInfoBean() != null && SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure() != null) {
            // The switches are replaced only when both the init bean and its configure object
            // exist; otherwise both keep their default of 1.
            yellow_switch = SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getYellow_switch();//全局
            guild_yellow_switch = SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getGuild_yellow_switch();//公会
        }

        // 获取当前公会
        UserInfoBean.MemberBean memberInfoBean = UserInfoUtils.getInstance().getMemberInfoBean();
        // Without member info guildId stays 0.
        if (memberInfoBean != null) {
            guildId = memberInfoBean.getGuild_id();
        }
    }


    /**
     * Single-image entry point. It shows the dialog, compresses the file, and from the compressed
     * copy uploads through upLoadFile or uploadHuaweiyunFile on a background thread; the result
     * reaches the listener through the handler.
     */
    public void upLoadPhoto(String upLoadType, File file, OnUpLoadFileListener callBack) {
        // A null listener leaves the dialog unshown with only a toast, since the handler would
        // otherwise have no one to report to.
        if (callBack == null) {
            ToastUtils.show("必须注册上传图片的回调接口!");
            return;
        }
        // Clearing here keeps beans from an earlier upload on this dialog out of the next 200
        // result.
        beanList.clear();
        files.clear();
        // Shown before compression starts, so the dialog is already visible while the compressor
        // runs.
        this.show();
        this.callBack = callBack;
        // Everything after this point works on the compressed file that onSuccess receives, not on
        // the file that was passed in.
        ImageUtils.onLubanCompress(context, file, new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file1) {
                // The compressed path is recorded in files; the two single-image upload methods do
                // not read this queue.
                files.clear();
                addFile(file1.getAbsolutePath());
                // Encoding and starting the upload run in doInBackground, off the dialog's thread;
                // onSuccess of the task is empty because results come back through the handler
                // instead.
                ThreadUtil.executeByCached(new ThreadUtil.SimpleTask<String>() {
                    @Override
                    public void onSuccess(String result) {
                    }

                    @Override
                    public String doInBackground() throws Throwable {
                        // Routing table: switch 1 and guild switch 1 give upLoadFile; switch 1,
                        // guild switch not 1 and guildId non-zero give uploadHuaweiyunFile; the
                        // same with guildId 0 gives upLoadFile; switch not 1 always gives
                        // uploadHuaweiyunFile. For example switch 1, guild switch 0 and guildId 25
                        // takes the base64 style.
                        if (yellow_switch == 1) {
                            if (guild_yellow_switch == 1) {
                                upLoadFile(upLoadType, file1);
                            } else {
                                if (guildId != 0) {
                                    uploadHuaweiyunFile(upLoadType, file1);
                                } else {
                                    upLoadFile(upLoadType, file1);
                                }
                            }
                        } else {
                            uploadHuaweiyunFile(upLoadType, file1);
                        }
                        return null;
                    }
                });

            }

            @Override
            public void onError(Throwable e) {
                // A compression failure ends here. No handler message is posted, so the only
                // signal the listener gets is onFilesEmpty.
                dismiss();
                if (UpLoadFileDialog.this.callBack != null) {
                    UpLoadFileDialog.this.callBack.onFilesEmpty();
                }
            }
        });
    }


    /**
     * Counts successful puts inside uploadHuaweiyunFile. The 200 result is posted only when it
     * reaches the number of puts for the upload type, and it is then reset to 0. It is a field,
     * not a local, so every call on this
     * dialog shares the same count.
     */
    int isSuccess = 0;

    /**
     * 图片以Base64上传
     *
     * @param upLoadType  类型
     * @param file_head   file
     */
    public void uploadHuaweiyunFile(String upLoadType, File file_head) {
        // Base object key: upload type, day date, "_", the MD5 of the current millis and member
        // uid, then a trailing dot; the callers below append a suffix constant to it.
        String file_one_path = upLoadType + TimeUtils.getDayDate() + "_" + MD5Utils.digest(System.currentTimeMillis() + "_" + UserInfoUtils.getInstance().getMemberUId()) + ".";
        String base64Image;
        // For avatar and room-cover types, files over 2 MiB (2,097,152 bytes) are decoded
        // downsampled through getImageBitmap before JPEG encoding; every other file is decoded at
        // full size and re-encoded at quality 60.
        if (upLoadType.equals(ALiUploadManager.PATH_NAME_AVATAR) || upLoadType.equals(ALiUploadManager.PATH_NAME_VOICE_ROOM_COVER)) {
            if (file_head.length() > 2 * 1024 * 1024) {
                Bitmap imageBitmap = getImageBitmap(file_head.getAbsolutePath());
                base64Image = encodeBitmapToBase64(imageBitmap, file_head.getAbsolutePath());
            } else {
                base64Image = encodeImageToBase64(file_head.getAbsolutePath());
            }
        } else {
            base64Image = encodeImageToBase64(file_head.getAbsolutePath());
        }
        // Key of the first put; avatar and cover types also get a second put under
        // imagePathContacBig below.
        String file_one_upload_path = file_one_path + ImagePathContact.imagePathContact;

        //插入乱码
        StringBuilder stringBuilder_one = new StringBuilder();
        try {
            // Strings longer than 100 characters get the 30 characters of generateRandomString(10)
            // inserted after index 100. For example, 1,000 base64 characters become 1,030:
            // characters 0 to 99 unchanged, 30 random letters and digits, then the original 900.
            if (!TextUtils.isEmpty(base64Image) && base64Image.length() > 100) {
                stringBuilder_one.append(base64Image.substring(0, 100));
                stringBuilder_one.append(generateRandomString(10));
                stringBuilder_one.append(base64Image.substring(100));
            } else {
                // Strings of 100 characters or fewer are used as they are, with nothing inserted.
                stringBuilder_one.append(base64Image);
            }
        } catch (Exception exception) {
        }

        // The MIME prefix depends only on the path ending. endsWith is case-sensitive, so a name
        // ending in "JPG" gets the png prefix.
        String pre_one = "data:image/png;base64,";
        if ((!TextUtils.isEmpty(file_head.getAbsolutePath()) && file_head.getAbsolutePath().endsWith("jpg")) || (!TextUtils.isEmpty(file_head.getAbsolutePath()) && file_head.getAbsolutePath().endsWith("jpeg"))) {
            pre_one = "data:image/jpeg;base64,";
        }

        // Prefix, inserted letters and base64 text are all ASCII, so getBytes produces one byte
        // per character.
        byte[] finalByte_one = (pre_one + stringBuilder_one).getBytes();

        // Avatar and cover uploads make two puts that share the isSuccess counter, so the success
        // report waits for both; other types make one.
        int putCount = (upLoadType.equals(ALiUploadManager.PATH_NAME_AVATAR) || upLoadType.equals(ALiUploadManager.PATH_NAME_VOICE_ROOM_COVER)) ? 2 : 1;
        // uploadFile reports through callbacks, so the second put for avatar and cover types
        // starts right after this call without waiting for the first to finish.
        ALiUploadManager.getInstance().uploadFile(context, finalByte_one, file_one_upload_path, new ALiUploadManager.ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String path) {
                // Whichever put finishes second posts the 200. If this callback is the last, its
                // returned path goes into the bean as it stands.
                isSuccess += 1;
                if (isSuccess == putCount) {
                    isSuccess = 0;
                    ImageBean imageBean = new ImageBean();
                    imageBean.setPath(path);
                    imageBean.setUrl(file_head.getAbsolutePath());
                    beanList.add(imageBean);
                    sendHandlerMsg(200, beanList);
                }
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                LogUtils.i("UploadFile", "上传阿里云失败clientExcepion:" + clientExcepion.getMessage() + ",serviceException:" + serviceException);
                // A failure of either put posts -1; the handler then shows the toast, calls
                // onFailUploadFile and dismisses the dialog.
                sendHandlerMsg(-1, "上传失败");
            }

            @Override
            public void process(long currentSize, long totalSize) {
                // Progress is only logged; this path does not update the dialog's percentage text.
                LogUtils.i("UploadFile", "上传中:" + (currentSize * 100 / totalSize) + "%");
            }
        });

        // The second put re-encodes the same file and takes a fresh random insert, so its payload
        // differs from the first one's even though the image is the same.
        if (upLoadType.equals(ALiUploadManager.PATH_NAME_AVATAR) || upLoadType.equals(ALiUploadManager.PATH_NAME_VOICE_ROOM_COVER)) {
            // Same base name as the first put, ending in imagePathContacBig instead of
            // imagePathContact.
            String file_default_path = file_one_path + ImagePathContact.imagePathContacBig;
            String base64ImageBig;
            if (file_head.length() > 2 * 1024 * 1024) {
                Bitmap imageBitmap = getImageBitmap(file_head.getAbsolutePath());
                base64ImageBig = encodeBitmapToBase64(imageBitmap, file_head.getAbsolutePath());
            } else {
                base64ImageBig = encodeImageToBase64(file_head.getAbsolutePath());
            }

            //插入乱码
            StringBuilder stringBuilder = new StringBuilder();
            try {
                if (!TextUtils.isEmpty(base64ImageBig) && base64ImageBig.length() > 100) {
                    stringBuilder.append(base64ImageBig.substring(0, 100));
                    stringBuilder.append(generateRandomString(10));
                    stringBuilder.append(base64ImageBig.substring(100));
                } else {
                    stringBuilder.append(base64ImageBig);
                }
            } catch (Exception exception) {
            }

            String pre_default = "data:image/png;base64,";
            if ((!TextUtils.isEmpty(file_head.getAbsolutePath()) && file_head.getAbsolutePath().endsWith("jpg")) || (!TextUtils.isEmpty(file_head.getAbsolutePath()) && file_head.getAbsolutePath().endsWith("jpeg"))) {
                pre_default = "data:image/jpeg;base64,";
            }

            byte[] finalByte = (pre_default + stringBuilder).getBytes();

            ALiUploadManager.getInstance().uploadFile(context, finalByte, file_default_path, new ALiUploadManager.ALiCallBack() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result, String path) {
                    isSuccess += 1;
                    // The literal 2 matches putCount, which is always 2 for the types that reach
                    // this second put.
                    if (isSuccess == 2) {
                        isSuccess = 0;
                        ImageBean imageBean = new ImageBean();
                        // When this put finishes last, the bean's path is the returned path minus
                        // its last five characters, followed by imagePathContact.
                        imageBean.setPath(path.substring(0, path.length() - 5) + ImagePathContact.imagePathContact);
                        imageBean.setUrl(file_head.getAbsolutePath());
                        beanList.add(imageBean);
                        sendHandlerMsg(200, beanList);
                    }
                }

                @Override
                public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    LogUtils.i("UploadFile", "上传阿里云失败clientExcepion:" + clientExcepion.getMessage() + ",serviceException:" + serviceException);
                    sendHandlerMsg(-1, "上传图片失败,请重新上传。");
                }

                @Override
                public void process(long currentSize, long totalSize) {
                }
            });
        }
    }

    /**
     * 阿里云
     *
     * @param upLoadType  类型
     * @param file_head   file
     */
    public void upLoadFile(String upLoadType, File file_head) {
        // Single-image file-upload style: the compressed file is sent as it is, then its full URL
        // goes through checkSexy before a result is posted.
        String path = file_head.getAbsolutePath();

        // Key is the upload type, day date, "_" and the MD5 of millis and uid, with no dot yet;
        // the extension is added just below.
        String originalPath = upLoadType + TimeUtils.getDayDate() + "_" + MD5Utils.digest(System.currentTimeMillis() + "_" + UserInfoUtils.getInstance().getMemberUId());//大图
        String pathName = "";
        // Extension follows the local name: "a.jpeg" or "a.jpg" give ".jpg", "a.webp" gives
        // ".webp", and any other name, "a.PNG" included, gives ".png".
        if ((!TextUtils.isEmpty(path) && path.endsWith("jpg")) || (!TextUtils.isEmpty(path) && path.endsWith("jpeg"))) {
            pathName = originalPath + ".jpg";
        } else if (!TextUtils.isEmpty(path) && path.endsWith("webp")) {
            pathName = originalPath + ".webp";
        } else {
            pathName = originalPath + ".png";
        }
        // An effectively final copy, so the checkSexy lambda can delete the object by the key that
        // was requested.
        String finalPathName1 = pathName;
        // This overload sends the file by path, so the stored bytes keep the file's own encoding
        // instead of being re-encoded as JPEG.
        ALiUploadManager.getInstance().uploadFile(context, file_head.getAbsolutePath(), pathName, new ALiUploadManager.ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String path) {

                String allPath = "";
                // With no host cached and no configure object, allPath stays empty and that empty
                // string is still passed to checkSexy.
                if (TextUtils.isEmpty(file_path_host)) {
                    AppInitInfoBean appInitInfoBean = SaveBeanUtils.getInstance().getAppInitInfoBean();
                    if (appInitInfoBean != null && appInitInfoBean.getConfigure() != null) {
                        file_path_host = appInitInfoBean.getConfigure().getFile_path_host();
                        allPath = file_path_host + path;
                    }
                } else {
                    allPath = file_path_host + path;
                }


                // A check result of 1 adds the bean and posts 200; any other value posts -1 and
                // deletes the object stored under finalPathName1.
                PredicateSexyHelp.getInstance().checkSexy(allPath, check -> {
                    if (check == 1) {
                        ImageBean imageBean = new ImageBean();
                        imageBean.setPath(path);
                        imageBean.setUrl(file_head.getAbsolutePath());
                        beanList.add(imageBean);
                        sendHandlerMsg(200, beanList);
                    } else {
                        sendHandlerMsg(-1, "此图片因违反规定已被删除。");
                        ALiUploadManager.getInstance().deleteFileFromAli(context, finalPathName1);
                    }
                });
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                LogUtils.i("UploadFile", "上传阿里云失败clientExcepion:" + clientExcepion.getMessage() + ",serviceException:" + serviceException);
                // Upload failure posts -1, so the listener gets onFailUploadFile and the dialog
                // closes.
                sendHandlerMsg(-1, "上传图片失败,请重新上传。");
            }

            @Override
            public void process(long currentSize, long totalSize) {
                LogUtils.i("UploadFile", "上传中:" + (currentSize * 100 / totalSize) + "%");
            }
        });
    }

    /**
     * @param huaweiPath    类型
     * @param promptMsg     提示信息
     * @param filesList     多个文件集合路径
     * @param fileCallback  接口回调
     */
    public void upLoadFile(String huaweiPath, String promptMsg, List<String> filesList, OnUpLoadFileListener fileCallback) {
        // Replaces the listener and the prompt, but does not call show(); the dialog appears only
        // if the caller shows it.
        this.callBack = fileCallback;
        prompt.setText(promptMsg);
        ThreadUtil.executeByCached(new ThreadUtil.SimpleTask<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public String doInBackground() throws Throwable {
                // The queues are reset on the background thread right before upLoadFiles reads
                // files.get(0). With a null or empty list, files stays empty and that read throws
                // inside the task.
                files.clear();
                beanList.clear();
                if (filesList != null) {
                    for (String file_one : filesList) {
                        files.add(file_one);
                    }
                }
                upLoadFiles(huaweiPath);
                return null;
            }
        });
    }


    /**
     * Same flow as upLoadFile with a list, but it queues GLImage entries so each result can carry
     * the image's width and height.
     */
    public void upLoadFileIma(String huaweiPath, String promptMsg, List<GLImage> filesList, OnUpLoadFileListener fileCallback) {
        this.callBack = fileCallback;
        prompt.setText(promptMsg);
        ThreadUtil.executeByCached(new ThreadUtil.SimpleTask<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public String doInBackground() throws Throwable {
                // Copies the caller's list, so removing entries as uploads finish does not change
                // the list the caller passed in.
                filesImage.clear();
                beanList.clear();
                if (filesList != null) {
                    filesImage.addAll(filesList);
                }
                upLoadFilesImageBean(huaweiPath);
                return null;
            }
        });
    }

    /**
     * Processes only files.get(0); the upload callbacks call this method again after removing the
     * head, so a list is handled one image per round trip.
     */
    private void upLoadFiles(String huaweiPath) {
        File file = new File(files.get(0));
        // The original file object is kept alongside the compressed file1 because the branches
        // below use different ones.
        ImageUtils.onLubanCompress(context, file, new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file1) {
                ThreadUtil.executeByCached(new ThreadUtil.SimpleTask<String>() {
                    @Override
                    public void onSuccess(String result) {

                    }

                    @Override
                    public String doInBackground() throws Throwable {

                        // Same routing table as upLoadPhoto. The uploadMoreHuaweiyunJianhuangFile
                        // branches get the uncompressed file, and the uploadMoreHuaweiyunFile
                        // branches get the compressed file1.
                        if (yellow_switch == 1) {
                            if (guild_yellow_switch == 1) {
                                uploadMoreHuaweiyunJianhuangFile(huaweiPath, file);//简黄，原图
                            } else {
                                if (guildId != 0) {
                                    uploadMoreHuaweiyunFile(huaweiPath, file1);
                                } else {
                                    uploadMoreHuaweiyunJianhuangFile(huaweiPath, file);//简黄，大图(原图)
                                }
                            }
                        } else {
                            //华为云
                            uploadMoreHuaweiyunFile(huaweiPath, file1);
                        }

                        return null;
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // A compression failure ends the whole chain: beans already collected are not
                // reported, and only onFilesEmpty is called.
                dismiss();
                if (callBack != null) {
                    callBack.onFilesEmpty();
                }
            }
        });
    }


    /**
     * The filesImage version of upLoadFiles: it works on the head GLImage's path and passes that
     * GLImage on so its size reaches the bean.
     */
    private void upLoadFilesImageBean(String huaweiPath) {
        File file = new File(filesImage.get(0).getPath());
        ImageUtils.onLubanCompress(context, file, new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file1) {
                ThreadUtil.executeByCached(new ThreadUtil.SimpleTask<String>() {
                    @Override
                    public void onSuccess(String result) {

                    }

                    @Override
                    public String doInBackground() throws Throwable {
                        // Same routing as upLoadFiles: uploadMoreAliJhFile gets the original file
                        // and uploadMoreHuaweiyunFile gets the compressed file1, each with the
                        // head GLImage.
                        if (yellow_switch == 1) {
                            if (guild_yellow_switch == 1) {
                                //简黄，原图
                                uploadMoreAliJhFile(huaweiPath, file, filesImage.get(0));
                            } else {
                                if (guildId != 0) {
                                    // 半湖，-- 华为/压缩过的图片
                                    uploadMoreHuaweiyunFile(huaweiPath, file1, filesImage.get(0));
                                } else {
                                    // 简湖，-- 阿里/原图
                                    uploadMoreAliJhFile(huaweiPath, file, filesImage.get(0));
                                }
                            }
                        } else {
                            //全湖，-- 华为/压缩过的图片
                            uploadMoreHuaweiyunFile(huaweiPath, file1, filesImage.get(0));
                        }
                        return null;
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
                if (callBack != null) {
                    callBack.onFilesEmpty();
                }
            }
        });
    }


    // 华为 - 全湖，半湖
    public void uploadMoreHuaweiyunFile(String huaweiPath, File file_head) {
        // A null file returns without posting anything, so the dialog stays as it is and the
        // listener is not called.
        if (file_head == null) {
            return;
        }
        // Key uses "/" between the date and the MD5, then "." and imagePathContact, unlike the "_"
        // joiner in the single-image methods.
        String file_one_path = huaweiPath + TimeUtils.getDayDate() + "/" + MD5Utils.digest(System.currentTimeMillis() + "_" +
                UserInfoUtils.getInstance().getMemberUId()) + "." + ImagePathContact.imagePathContact;

        String base64Image;
        // Both sizes take the same full-size encodeImageToBase64 route; this overload never
        // downsamples.
        if (file_head.length() > 2 * 1024 * 1024) {
            base64Image = encodeImageToBase64(file_head.getAbsolutePath());
        } else {
            base64Image = encodeImageToBase64(file_head.getAbsolutePath());
        }

        StringBuilder stringBuilder_one = new StringBuilder();
        try {
            if (!TextUtils.isEmpty(base64Image) && base64Image.length() > 100) {
                stringBuilder_one.append(base64Image.substring(0, 100));
                stringBuilder_one.append(generateRandomString(10));
                stringBuilder_one.append(base64Image.substring(100));
            } else {
                stringBuilder_one.append(base64Image);
            }
        } catch (Exception exception) {

        }

        String pre_one = "data:image/png;base64,";
        if ((!TextUtils.isEmpty(file_head.getAbsolutePath()) && file_head.getAbsolutePath().endsWith("jpg")) || (!TextUtils.isEmpty(file_head.getAbsolutePath()) && file_head.getAbsolutePath().endsWith("jpeg"))) {
            pre_one = "data:image/jpeg;base64,";
        }

        byte[] finalByte_one = (pre_one + stringBuilder_one).getBytes();

        // Each success here advances the queue; there is no content check on this path.
        ALiUploadManager.getInstance().uploadFile(context, finalByte_one, file_one_path, new ALiUploadManager.ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String path) {
                LogUtils.i("UploadFile", "上传阿里云成功:" + path);
                ImageBean imageBean = new ImageBean();
                imageBean.setPath(path);
                imageBean.setUrl(file_head.getAbsolutePath());
                beanList.add(imageBean);
                // Queue step: with three paths, the first two successes remove the head (3 to 2,
                // then 2 to 1) and recurse, and the third posts 200 with three beans.
                if (files.size() > 1) {
                    files.remove(0);
                    upLoadFiles(huaweiPath);
                } else {
                    LogUtils.d("beanList:" + GsonTools.toJson(beanList));
                    sendHandlerMsg(200, beanList);
                }
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                LogUtils.i("UploadFile", "上传阿里云失败clientExcepion:" + clientExcepion.getMessage() + ",serviceException:" + serviceException);
                // One failure posts -1 and stops the chain; beans already collected are not passed
                // to the listener.
                sendHandlerMsg(-1, "上传失败");
            }

            @Override
            public void process(long currentSize, long totalSize) {
                LogUtils.i("UploadFile", "上传中:" + (currentSize * 100 / totalSize) + "%");
            }
        });
    }

    // 阿里 - 简湖，原图
    public void uploadMoreHuaweiyunJianhuangFile(String upLoadType, File file_head) {
        // Uploads the file by path and then checks its full URL with checkSexy; the queue advances
        // after the check whichever way it goes.
        if (file_head == null) {
            return;
        }
        String path = file_head.getAbsolutePath();

        // Key and extension are built the same way as in the single-image upLoadFile: type, date,
        // "_", MD5, then .jpg, .webp or .png.
        String originalPath = upLoadType + TimeUtils.getDayDate() + "_" + MD5Utils.digest(System.currentTimeMillis() + "_" + UserInfoUtils.getInstance().getMemberUId());//大图
        String pathName = "";
        if ((!TextUtils.isEmpty(path) && path.endsWith("jpg")) || (!TextUtils.isEmpty(path) && path.endsWith("jpeg"))) {
            pathName = originalPath + ".jpg";
        } else if (!TextUtils.isEmpty(path) && path.endsWith("webp")) {
            pathName = originalPath + ".webp";
        } else {
            pathName = originalPath + ".png";
        }

        String finalPathName1 = pathName;
        ALiUploadManager.getInstance().uploadFile(context, file_head.getAbsolutePath(), pathName, new ALiUploadManager.ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String path) {
                LogUtils.i("UploadFile", "上传阿里云成功:" + path);

                String allPath = "";
                // Uses the same lazy host lookup as the single-image path, and allPath stays empty
                // when no configuration is available.
                if (TextUtils.isEmpty(file_path_host)) {
                    AppInitInfoBean appInitInfoBean = SaveBeanUtils.getInstance().getAppInitInfoBean();
                    if (appInitInfoBean != null && appInitInfoBean.getConfigure() != null) {
                        file_path_host = appInitInfoBean.getConfigure().getFile_path_host();
                        allPath = file_path_host + path;
                    }
                } else {
                    allPath = file_path_host + path;
                }

                // A rejected image posts -1 and deletes the stored object, yet the chain still
                // moves on. The listener can therefore get onFailUploadFile first and, once the
                // queue ends, onComplete with the beans that passed.
                PredicateSexyHelp.getInstance().checkSexy(allPath, check -> {
                    if (check == 1) {
                        ImageBean imageBean = new ImageBean();
                        imageBean.setPath(path);
                        imageBean.setUrl(file_head.getAbsolutePath());
                        beanList.add(imageBean);
                    } else {
                        sendHandlerMsg(-1, "此图片因违反规定已被删除。");
                        ALiUploadManager.getInstance().deleteFileFromAli(context, finalPathName1);
                    }

                    if (files.size() > 1) {
                        files.remove(0);
                        // Recurses with upLoadType as the path prefix, so every image in the chain
                        // gets the same prefix.
                        upLoadFiles(upLoadType);
                    } else {
                        LogUtils.d("beanList:" + GsonTools.toJson(beanList));
                        sendHandlerMsg(200, beanList);
                    }
                });
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                LogUtils.i("UploadFile", "上传阿里云失败clientExcepion:" + clientExcepion.getMessage() + ",serviceException:" + serviceException);
                sendHandlerMsg(-1, "上传失败");
            }

            @Override
            public void process(long currentSize, long totalSize) {
                LogUtils.i("UploadFile", "上传中:" + (currentSize * 100 / totalSize) + "%");
            }
        });
    }

    // 华为 - 全湖，半湖
    public void uploadMoreHuaweiyunFile(String huaweiPath, File file_head, GLImage image) {
        // Base64 style for GLImage chains. Files over 2 MiB are downsampled through getImageBitmap
        // here, unlike in the String-queue overload.
        if (file_head == null) {
            return;
        }
        String file_one_path = huaweiPath + TimeUtils.getDayDate() + "/" + MD5Utils.digest(System.currentTimeMillis() + "_" +
                UserInfoUtils.getInstance().getMemberUId()) + "." + ImagePathContact.imagePathContact;

        String base64Image;
        if (file_head.length() > 2 * 1024 * 1024) {
            Bitmap imageBitmap = getImageBitmap(file_head.getAbsolutePath());
            base64Image = encodeBitmapToBase64(imageBitmap, file_head.getAbsolutePath());
        } else {
            base64Image = encodeImageToBase64(file_head.getAbsolutePath());
        }

        StringBuilder stringBuilder_one = new StringBuilder();
        try {
            if (!TextUtils.isEmpty(base64Image) && base64Image.length() > 100) {
                stringBuilder_one.append(base64Image.substring(0, 100));
                stringBuilder_one.append(generateRandomString(10));
                stringBuilder_one.append(base64Image.substring(100));
            } else {
                stringBuilder_one.append(base64Image);
            }
        } catch (Exception exception) {

        }

        String pre_one = "data:image/png;base64,";
        if ((!TextUtils.isEmpty(file_head.getAbsolutePath()) && file_head.getAbsolutePath().endsWith("jpg")) || (!TextUtils.isEmpty(file_head.getAbsolutePath()) && file_head.getAbsolutePath().endsWith("jpeg"))) {
            pre_one = "data:image/jpeg;base64,";
        }

        byte[] finalByte_one = (pre_one + stringBuilder_one).getBytes();

        ALiUploadManager.getInstance().uploadFile(context, finalByte_one, file_one_path, new ALiUploadManager.ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String path) {
                LogUtils.i("UploadFile", "上传阿里云成功:" + path);
                ImageBean imageBean = new ImageBean();
                imageBean.setPath(path);
                imageBean.setUrl(file_head.getAbsolutePath());
                // Width and height come from the GLImage, not from the compressed file. A null
                // image leaves the bean's fields at their defaults.
                if (image != null) {
                    imageBean.height = image.getHeight();
                    imageBean.width = image.getWidth();
                }
                beanList.add(imageBean);
                // Same queue rule as the other chains: remove the head and recurse while more than
                // one image remains, otherwise post the whole beanList.
                if (filesImage.size() > 1) {
                    filesImage.remove(0);
                    upLoadFilesImageBean(huaweiPath);
                } else {
                    LogUtils.d("beanList:" + GsonTools.toJson(beanList));
                    sendHandlerMsg(200, beanList);
                }
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                LogUtils.i("UploadFile", "上传阿里云失败clientExcepion:" + clientExcepion.getMessage() + ",serviceException:" + serviceException);
                sendHandlerMsg(-1, "上传图片失败,请重新上传。");
            }

            @Override
            public void process(long currentSize, long totalSize) {
                LogUtils.i("UploadFile", "上传中:" + (currentSize * 100 / totalSize) + "%");

            }
        });
    }

    // 阿里 - 简湖，原图
    public void uploadMoreAliJhFile(String upLoadType, File file_head, GLImage image) {
        // File-upload and check style for GLImage chains. Only images that pass the check get a
        // bean, with the GLImage's size copied into it.
        if (file_head == null) {
            return;
        }
        String path = file_head.getAbsolutePath();

        String originalPath = upLoadType + TimeUtils.getDayDate() + "_" + MD5Utils.digest(System.currentTimeMillis() + "_" + UserInfoUtils.getInstance().getMemberUId());//大图
        String pathName = "";
        if ((!TextUtils.isEmpty(path) && path.endsWith("jpg")) || (!TextUtils.isEmpty(path) && path.endsWith("jpeg"))) {
            pathName = originalPath + ".jpg";
        } else if (!TextUtils.isEmpty(path) && path.endsWith("webp")) {
            pathName = originalPath + ".webp";
        } else {
            pathName = originalPath + ".png";
        }

        String finalPathName1 = pathName;
        ALiUploadManager.getInstance().uploadFile(context, file_head.getAbsolutePath(), pathName, new ALiUploadManager.ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String path) {

                String allPath = "";
                // Same lazy host lookup; the cached host is kept on the dialog for later images in
                // the chain.
                if (TextUtils.isEmpty(file_path_host)) {
                    AppInitInfoBean appInitInfoBean = SaveBeanUtils.getInstance().getAppInitInfoBean();
                    if (appInitInfoBean != null && appInitInfoBean.getConfigure() != null) {
                        file_path_host = appInitInfoBean.getConfigure().getFile_path_host();
                        allPath = file_path_host + path;
                    }
                } else {
                    allPath = file_path_host + path;
                }

                // A check value of 1 keeps the image. Any other value posts -1 and deletes the
                // stored object, and the chain continues either way.
                PredicateSexyHelp.getInstance().checkSexy(allPath, check -> {
                    if (check == 1) {
                        ImageBean imageBean = new ImageBean();
                        imageBean.setPath(path);
                        imageBean.setUrl(file_head.getAbsolutePath());
                        if (image != null) {
                            imageBean.height = image.getHeight();
                            imageBean.width = image.getWidth();
                        }
                        beanList.add(imageBean);
                    } else {
                        sendHandlerMsg(-1, "此图片因违反规定已被删除。");
                        ALiUploadManager.getInstance().deleteFileFromAli(context, finalPathName1);
                    }

                    // When the last image is reached, 200 is posted even if beanList is empty; the
                    // handler then reports that the image address could not be resolved.
                    if (filesImage.size() > 1) {
                        filesImage.remove(0);
                        upLoadFilesImageBean(upLoadType);
                    } else {
                        LogUtils.d("beanList:" + GsonTools.toJson(beanList));
                        sendHandlerMsg(200, beanList);
                    }
                });
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                LogUtils.i("UploadFile", "上传阿里云失败clientExcepion:" + clientExcepion.getMessage() + ",serviceException:" + serviceException);
                sendHandlerMsg(-1, "上传图片失败,请重新上传。");
            }

            @Override
            public void process(long currentSize, long totalSize) {
                LogUtils.i("UploadFile", "上传中:" + (currentSize * 100 / totalSize) + "%");
            }
        });
    }


    //////////////////////////////////Base64////////////////////////////////////

    public static String encodeImageToBase64(String imagePath) {
        // Decodes the whole file into a Bitmap, so an undecodable file gives null and compress
        // then throws NullPointerException.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Every image is re-encoded as JPEG at quality 60, whatever its original format.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Base64.DEFAULT breaks lines every 76 characters, so index 100, where the letters are
        // inserted, falls just after the first line break.
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Same JPEG quality 60 and Base64.DEFAULT encoding as encodeImageToBase64, but starting from a
     * bitmap that has already been decoded.
     */
    public static String encodeBitmapToBase64(Bitmap bitmap, String imagePath) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Returns null when the file cannot be opened or read; exceptions are printed, not thrown.
     */
    public static Bitmap convertFileToBitmap(String filePath) {
        Bitmap bitmap = null;
        try {
            InputStream inputStream = new FileInputStream(filePath);
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return bitmap;
        }
    }

    /**
     * Uses quality 50, unlike the quality 60 of the two encoders above.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] bitmapBytes = baos.toByteArray();
        return Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
    }


    ////////////////////////////////////上传方式 -- 过时////////////////////////////////////
    @Deprecated
    private void compressAfterUpLoadFile(File file) {
        // Sends one file as a single multipart part named "file" to the image endpoint, then
        // parses the JSON reply into an ImageBean.
        BufferedOutputStream out;
        DataInputStream in;
        BufferedReader reader;
        String newLine = "\r\n";
        String boundaryPrefix = "--";
        String head = newLine + boundaryPrefix + BOUNDARY + newLine;
        String tail = newLine + boundaryPrefix + BOUNDARY + boundaryPrefix + newLine;
        try {
            String path = NetworkConfig.getInstance().getServer().getUrl(1);
            // The endpoint is the server URL at index 1 plus "api.php/v1/files/image", with params
            // added as a query string.
            this.conn = (HttpURLConnection) new URL(encodeGetParams(path.concat("api.php/v1/files/image"), params)).openConnection();
            // The configured timeout is multiplied by 1000L and cast to int milliseconds; for
            // example 15 becomes 15,000 ms.
            this.conn.setConnectTimeout((int) (NetworkConfig.getInstance().getConnectTimeout() * 1000L));
            this.conn.setReadTimeout((int) (NetworkConfig.getInstance().getReadTimeout() * 1000L));
            this.conn.setDoOutput(true);
            this.conn.setDoInput(true);
            this.conn.setUseCaches(false);
            this.conn.setDefaultUseCaches(false);
            this.conn.setAllowUserInteraction(false);
            this.conn.setRequestMethod("POST");
            Map<String, String> header = NetworkConfig.getInstance().getHeaders();
            this.conn.setRequestProperty("appVersion", header.get("appVersion"));
            this.conn.setRequestProperty("apiVersion", header.get("apiVersion"));
            this.conn.setRequestProperty("User-Agent", "android " + Build.MODEL);
            // Network header: "2" on Wi-Fi, otherwise "1".
            this.conn.setRequestProperty("network", NetworkUtils.isWifi(getContext()) ? "2" : "1");
            this.conn.setRequestProperty("os", header.get("os"));
            this.conn.setRequestProperty("device_id", header.get("device_id"));
            this.conn.setRequestProperty("Accept", "application/binary");
            this.conn.setRequestProperty("Connection", "keep-alive");
            this.conn.setRequestProperty("Charset", "utf-8");
            this.conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            this.conn.setRequestProperty("token", header.get("token"));
            String file1_header = "Content-Disposition: form-data; name=\"file\"; filename=\"" + "image.jpg" + "\"" + newLine + "Content-Type: image/jpeg" + newLine + newLine;
            LogUtils.d("UploadFile", "-----file :" + file);
            InputStream imgIS1 = new FileInputStream(file);
            long finalFileLength = 0l;
            // Declared length is 12 head bytes plus the part header bytes plus available() on the
            // file plus 14 tail bytes. For a 50,000-byte file that is 50,026 plus the part header
            // length.
            finalFileLength += head.getBytes().length + file1_header.getBytes().length
                    + imgIS1.available();
            finalFileLength += tail.getBytes().length;
            this.conn.setRequestProperty("Content-Length", String.valueOf(finalFileLength));
            out = new BufferedOutputStream(this.conn.getOutputStream());
            StringBuffer sb = new StringBuffer(head);
            sb.append(file1_header);
            out.write(sb.toString().getBytes());
            in = new DataInputStream(imgIS1);
            int totalFileRead = imgIS1.available();
            byte[] bufferOut = new byte[1024];
            int count = 0;
            // Copies the file in 1,024-byte chunks and flushes after each one.
            while ((count = in.read(bufferOut)) != -1) {
                out.write(bufferOut, 0, count);
                out.flush();
            }
            in.close();
            out.write(tail.getBytes());
            out.flush();
            out.close();
            // Any status other than 200 posts -1; a 200 reply needs a JSON code equal to
            // Constant.SUCCESS and a parsable data object.
            if (this.conn.getResponseCode() == 200) {
                String line;
                StringBuffer strBuf = new StringBuffer();
                InputStream inputStream = this.conn.getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream));
                while ((line = reader.readLine()) != null) {
                    strBuf.append(line);
                    strBuf.append("\n");
                }
                reader.close();
                try {
                    JSONObject jsonObject = new JSONObject(strBuf.toString());
                    int code = jsonObject.optInt("code", 0);
                    if (code == Constant.SUCCESS) {
                        LogUtils.d("UploadFile", "-----jsonObject strBuf :" + strBuf.toString());
                        ImageBean imageBean = GsonTools.fromJson(jsonObject.optString("data"), ImageBean.class);
                        LogUtils.d("UploadFile", "-----jsonObject list :" + imageBean);
                        if (imageBean != null) {
                            beanList.add(imageBean);
                            // Advances the files queue with an empty path prefix, so the next
                            // image goes through the newer upload methods and not through this
                            // one.
                            if (files.size() > 1) {
                                files.remove(0);
                                upLoadFiles("");
                            } else {
                                LogUtils.d("beanList:" + GsonTools.toJson(beanList));
                                sendHandlerMsg(200, beanList);
                            }
                            LogUtils.d("上传成功:" + strBuf.toString());
                        }
                    } else {
                        sendHandlerMsg(-1, "上传图片失败,请重新上传。");
                    }
                } catch (Exception e) {
                    sendHandlerMsg(-1, "上传图片失败,请重新上传。");
                }
            } else {
                sendHandlerMsg(-1, "上传图片失败,请重新上传。");
            }
        } catch (SocketTimeoutException e) {
            LogUtils.d("exception1:" + e.toString());
            sendHandlerMsg(-1, "网络超时,上传图片失败,重新上传。");
        } catch (FileNotFoundException e) {
            LogUtils.d("exception2:" + e.toString());
            sendHandlerMsg(-1, "上传图片失败,找不到上传文件。");
        } catch (IOException e) {
            e.printStackTrace();
            sendHandlerMsg(-1, "网络异常");
        } catch (Exception e) {
            LogUtils.d("exception4:" + e.toString());
            sendHandlerMsg(-1, "上传图片失败,请重新上传。");
        } finally {
            // Disconnects and clears conn whatever the outcome, so a later dismiss has no
            // connection left to close.
            if (this.conn != null) {
                this.conn.disconnect();
                this.conn = null;
            }
        }
    }


    @Deprecated
    private void upLoadFile() {
        BufferedOutputStream out;
        DataInputStream in;
        BufferedReader reader;
        try {
            // Uploads only files.get(0) and reports progress while it writes; it never advances
            // the queue.
            File file = new File(files.get(0));
            String newLine = "\r\n";
            int progress;
            String boundaryPrefix = "--";
            String head = newLine + boundaryPrefix + BOUNDARY + newLine;
            String tail = newLine + boundaryPrefix + BOUNDARY + boundaryPrefix + newLine;
            String path = NetworkConfig.getInstance().getServer().getUrl(1);
            this.conn = (HttpURLConnection) new URL(encodeGetParams(path.concat("api.php/v1/files/image"), this.params)).openConnection();
            this.conn.setConnectTimeout((int) (NetworkConfig.getInstance().getConnectTimeout() * 1000L));
            this.conn.setReadTimeout((int) (NetworkConfig.getInstance().getReadTimeout() * 1000L));
            this.conn.setDoOutput(true);
            this.conn.setDoInput(true);
            this.conn.setUseCaches(false);
            this.conn.setDefaultUseCaches(false);
            this.conn.setAllowUserInteraction(false);
            this.conn.setRequestMethod("POST");
            Map<String, String> header = NetworkConfig.getInstance().getHeaders();
            this.conn.setRequestProperty("appVersion", header.get("appVersion"));
            this.conn.setRequestProperty("apiVersion", header.get("apiVersion"));
            this.conn.setRequestProperty("User-Agent", "android " + Build.MODEL);
            this.conn.setRequestProperty("network", NetworkUtil.isMobileData() ? "1" : "2");
            this.conn.setRequestProperty("os", header.get("os"));
            this.conn.setRequestProperty("device_id", header.get("device_id"));
            this.conn.setRequestProperty("Accept", "application/binary");
            this.conn.setRequestProperty("Connection", "keep-alive");
            this.conn.setRequestProperty("Charset", "utf-8");
            this.conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            this.conn.setRequestProperty("token", header.get("token"));
            String file1_header = "Content-Disposition: form-data; name=\"file\"; filename=\"" + "image.jpg" + "\"" + newLine + "Content-Type: image/jpeg" + newLine + newLine;
            InputStream imgIS1 = new FileInputStream(file);
            // Declared length here is an int, with the same 12 + header + available() + 14 bytes
            // sum as the other method.
            int finalFileLength = 0;
            finalFileLength += head.getBytes().length + file1_header.getBytes().length
                    + imgIS1.available();
            finalFileLength += tail.getBytes().length;
            this.conn.setRequestProperty("Content-Length", String.valueOf(finalFileLength));
            out = new BufferedOutputStream(this.conn.getOutputStream());
            out.write(new StringBuffer(head).append(file1_header).toString().getBytes());
            in = new DataInputStream(imgIS1);
            float totalRead = 0.0f;
            int totalFileRead = imgIS1.available();
            LogUtils.d("UploadFile", "-----file length " + totalFileRead);
            byte[] bufferOut = new byte[1024];
            int count = 0;
            LogUtils.d("UploadFile", "-----out begin time " + System.currentTimeMillis());
            while ((count = in.read(bufferOut)) != -1) {
                out.write(bufferOut, 0, count);
                out.flush();
                totalRead += count;
                // Percent of bytes written. For a 10,240-byte file, five chunks give 5,120 bytes,
                // so 50 is posted; values up to 90 are posted only when divisible by 10, and
                // anything above 90 posts 93.
                progress = (int) (totalRead * 1.0 / totalFileRead * 100.0);
                LogUtils.d("UploadFile", "-----file progress " + progress);
                if (progress <= 90) {
                    if (progress % 10 == 0) {
                        sendHandlerMsg(progress, " 更新上传进度");
                    }
                } else {
                    sendHandlerMsg(93, " 更新上传进度");
                }
            }
            in.close();
            imgIS1.close();
            out.write(tail.getBytes());
            LogUtils.d("UploadFile", "-----out end time " + System.currentTimeMillis());
            out.flush();
            // 96 marks the request body as fully sent, and 100 follows once the response body has
            // been read.
            sendHandlerMsg(96, " 更新上传进度");
            out.close();
            if (this.conn.getResponseCode() == 200) {
                String line;
                StringBuffer strBuf = new StringBuffer();
                LogUtils.d("UploadFile", "-----input time start " + System.currentTimeMillis());
                InputStream inputStream = this.conn.getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream));
                while ((line = reader.readLine()) != null) {
                    strBuf.append(line);
                    strBuf.append("\n");
                }
                sendHandlerMsg(100, " 更新上传进度");
                reader.close();
                LogUtils.d("UploadFile", "-----input time end " + System.currentTimeMillis());
                try {
                    if (beanList == null) {
                        beanList = new ArrayList<>();
                    }
                    JSONObject jsonObject = new JSONObject(strBuf.toString());
                    int code = jsonObject.optInt("code", 0);
                    LogUtils.d("UploadFile", "-----jsonObject code :" + code);
                    if (code == Constant.SUCCESS) {
                        LogUtils.d("UploadFile", "-----jsonObject strBuf :" + strBuf.toString());
                        ImageBean imageBean = GsonTools.fromJson(jsonObject.optString("data"), ImageBean.class);
                        LogUtils.d("UploadFile", "-----jsonObject list :" + imageBean);
                        if (imageBean != null) {
                            beanList.add(imageBean);
                            LogUtils.d("UploadFile", "beanList:" + GsonTools.toJson(beanList));
                            sendHandlerMsg(200, beanList);
                            LogUtils.d("UploadFile", "上传成功:" + strBuf.toString());
                            // Returns right after the 200 post, so the -1 at the end of the method
                            // runs only for non-200 replies.
                            return;
                        }
                        sendHandlerMsg(-1, "上传图片失败,请重新上传。");
                        return;
                    }
                    sendHandlerMsg(-1, "上传图片失败,请重新上传。");
                    return;
                } catch (Exception e) {
                    sendHandlerMsg(-1, "上传图片失败,请重新上传。");
                    return;
                }
            }
            sendHandlerMsg(-1, "上传图片失败,请重新上传。");
        } catch (SocketTimeoutException e) {
            LogUtils.d("UploadFile", "exception1:" + e.toString());
            sendHandlerMsg(-1, "网络超时,上传图片失败,重新上传。");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            sendHandlerMsg(-1, "上传图片失败。");
        } catch (IOException e) {
            e.printStackTrace();
            sendHandlerMsg(-1, "网络异常");
        } catch (Exception e) {
            LogUtils.d("UploadFile", "exception4:" + e.toString());
            sendHandlerMsg(-1, "上传图片失败,请重新上传。");
        } finally {
            if (this.conn != null) {
                this.conn.disconnect();
                this.conn = null;
            }
        }

    }

    /**
     * Builds the query string: entries with null values are skipped, keys are trimmed, values are
     * URL-encoded as UTF-8 and joined with "&". Order follows HashMap iteration, not insertion.
     */
    public synchronized String encodeGetParams(String str, Map<String, Object> map) {
        if (map == null || map.isEmpty()) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        try {
            for (String key : map.keySet()) {
                if (map.get(key) != null) {
                    sb.append(key.trim());
                    sb.append("=");
                    sb.append(URLEncoder.encode(map.get(key).toString(), "utf-8"));
                    sb.append("&");
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Removes the trailing "&" left by the loop.
        sb.deleteCharAt(sb.length() - 1);
        if (str.contains("?")) {
            if (str.endsWith("&")) {
                return str + sb.toString();
            }
            return str + "&" + sb.toString();
        }
        return str + "?" + sb.toString();

    }

    /**
     * Appends to the queue without clearing it; upLoadPhoto and upLoadFile with a list clear it
     * themselves.
     */
    public void addFile(String file) {
        files.add(file);
    }

    /**
     * Shows the value with a "%" appended; the handler calls it for every message code other than
     * -1, 200 and 300.
     */
    public void setProgress(int progress) {
        this.progress.setText(progress + "%");
    }


    public void setPrompt(String prompt) {
        this.prompt.setText(prompt);
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public int getViewId() {
        return viewId;
    }

    /**
     * Returns the prompt text with surrounding whitespace trimmed.
     */
    public String getPrompt() {
        return prompt.getText().toString().trim();
    }

    /**
     * A repeated name replaces the earlier value, since params is a map.
     */
    public void addParams(String name, Object value) {
        this.params.put(name, value);
    }

    /**
     * String-typed data binds to this overload; both overloads build the same Message.
     */
    private void sendHandlerMsg(int action, String data) {
        Message msg = Message.obtain();
        msg.arg1 = action;
        msg.obj = data;
        uploadHandler.sendMessage(msg);
    }

    private void sendHandlerMsg(int action, Object data) {
        Message msg = Message.obtain();
        msg.arg1 = action;
        msg.obj = data;
        uploadHandler.sendMessage(msg);
    }

    /**
     * Also disconnects a pending deprecated HTTP request. Puts started through ALiUploadManager
     * are not cancelled here, so their callbacks can still post messages later.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        try {
            if (this.conn != null) {
                this.conn.disconnect();
            }
        } catch (Exception e) {
            LogUtils.e("UploadFile", "UpLoadFileDialog:" + e.toString());
        }
    }

    /**
     * Static with a weak reference, so queued messages do not keep a closed dialog or its activity
     * from being collected.
     */
    private static class uploadHandler extends Handler {
        WeakReference<UpLoadFileDialog> mDialog;

        uploadHandler(UpLoadFileDialog dialog) {
            mDialog = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages are dropped if the dialog has been collected or its activity is finishing;
            // the listener is then never called.
            if (mDialog != null && mDialog.get() != null) {
                if (mDialog.get().getContext() instanceof Activity) {
                    if (((Activity) (mDialog.get().getContext())).isFinishing()) {
                        return;
                    }
                }
                // Codes: -1 means failure with a message, 200 means success with the bean list,
                // 300 means completion with text only, and anything else is a progress percentage.
                if (msg.arg1 == -1) {
                    ToastUtils.show((String) msg.obj);
                    mDialog.get().callBack.onFailUploadFile((String) msg.obj);
                    mDialog.get().dismiss();
                } else if (msg.arg1 == 200) {
                    List<ImageBean> uploaded = (List<ImageBean>) msg.obj;
                    // The copy protects the listener from later clear calls on beanList, for
                    // example when the dialog is reused.
                    List<ImageBean> paths = new ArrayList<>(uploaded);
                    // An empty list, such as when every image failed the check, turns the success
                    // code into onFailUploadFile.
                    if (paths.size() > 0) {
                        mDialog.get().callBack.onComplete(paths, "上传成功");
                    } else {
                        mDialog.get().callBack.onFailUploadFile("上传图片失败,无法解析图片地址.");
                    }
                    mDialog.get().dismiss();
                } else if (msg.arg1 == 300) {

                    // 300 completes with a null list and passes the message text as the result
                    // string.
                    mDialog.get().callBack.onComplete(null, (String) msg.obj);
                    mDialog.get().dismiss();
                } else {
                    mDialog.get().setProgress(msg.arg1);
                }
            }
        }
    }

    /**
     * Each iteration appends an uppercase letter, a lowercase letter and a digit, so the result
     * has 3 × length characters; for example, length 10 gives 30 characters such as "Qa7Mz2...".
     */
    public static String generateRandomString(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder(length);

        for (int i = 0; i < length; i++) {
            // 生成A-Z的随机字符
            char ranChar = (char) (random.nextInt(26) + 'A');
            sb.append(ranChar);

            // 生成a-z的随机字符
            char ranLowerCase = (char) (random.nextInt(26) + 'a');
            sb.append(ranLowerCase);

            // 生成0-9的随机数字
            int ranDigit = random.nextInt(10);
            sb.append(ranDigit);
        }

        return sb.toString();
    }

    /**
     * Reads only the bounds first, then decodes with a sample size equal to the longer side
     * divided by 200, rounded down.
     */
    public static Bitmap getImageBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;//只解码边框
        BitmapFactory.decodeFile(filePath, options);
        //再次设置为false
        options.inJustDecodeBounds = false;//完整解码图片
        int w = 1;
        // For 4000×3000, w is 20, and Android rounds inSampleSize down to a power of two, 16,
        // giving about 250×187. A square image matches neither branch and is decoded at full size;
        // a 150×100 image stays at 1.
        if (options.outWidth > options.outHeight && options.outWidth > 200) {
            w = (int) (options.outWidth / 200f);
        } else if (options.outWidth < options.outHeight && options.outHeight > 200) {
            w = (int) (options.outHeight / 200f);
        }

        // Keeps the sample size at 1 or more, the smallest value the decoder treats as no
        // downsampling.
        if (w <= 0) {
            w = 1;
        }
        options.inSampleSize = w;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Encodes the file's raw bytes without decoding or re-compressing them, so the original format
     * is kept, unlike encodeImageToBase64.
     */
    public static String encodeFileToBase64(File file) throws IOException {
        FileInputStream inputStream = new FileInputStream(file);
        byte[] buffer = new byte[(int) file.length()];
        inputStream.read(buffer);
        inputStream.close();
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }


}
