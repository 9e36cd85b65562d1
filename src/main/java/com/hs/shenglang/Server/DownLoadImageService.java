/*
 * Downloads emoji, meme and "fun" pictures, plus chat-bubble and entrance-banner icons, through
 * Glide, then copies each finished download into the app's external files directory under a name
 * built from its code or URL. downloadFile is the entry point. It reads the lists from EmojiUtils
 * and SaveBeanUtils and passes each entry to downloadUrl, which checks the target name and starts
 * an asynchronous Glide fetch into Glide's cache. When a fetch succeeds, the listener calls
 * saveToAlbum, which replaces any old copy through copyFile and writeFileFromIS and then asks the
 * media scanner to index it. Because Glide works asynchronously, downloadFile returns before any
 * file is written.
 */
package com.hs.shenglang.Server;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hs.shenglang.bean.HeadRingBean;
import com.hs.shenglang.bean.ProductsBean;
import com.hs.shenglang.utils.EmojiUtils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.braritec.android.basic.util.LogUtils;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DownLoadImageService {
    /**
     * Volatile is required for the double-checked locking in getInstance, so another thread never
     * sees a half-built instance.
     */
    private static volatile DownLoadImageService mInstance;
    private static String TAG = "download";

    public static DownLoadImageService getInstance() {
        if (mInstance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
            synchronized (DownLoadImageService.class) {
                if (mInstance == null) {
                    mInstance = new DownLoadImageService();
                }
            }
        }
        return mInstance;
    }

    /**
     * Emoji downloads are started first, then chat bubbles, then entrance banners; each call only
     * queues Glide requests and returns.
     */
    public void downloadFile(Context mContext){
        //下载表情
        checkEmoji(mContext);
        //下载装扮
        checkBobble(mContext,"CHAT_BUBBLE");
        checkBobble(mContext,"COME_BANNER");
    }

    /**
     * 下载表情
     */
    private void checkEmoji(Context mContext) {
        try {
            JSONArray jsonArray = EmojiUtils.getInstance().getEmoji();
            if(jsonArray!=null && jsonArray.length()>0){
                for (int i = 0; i < jsonArray.length(); i++) {
                    if(jsonArray.get(i)!=null){
                        JSONObject jsonObject = new JSONObject(jsonArray.get(i).toString());
                        // Strips the brackets and turns colons into underscores to form a file
                        // base name, e.g. "[a:b]" becomes "a_b", so the file is saved as
                        // "a_b.png".
                        String code = jsonObject.getString("code").replace("[","").replace("]","").replace(":","_");
                        downloadUrl(mContext,jsonObject.getString("pic_url"),code + ".png");
                    }

                }
            }
            // Memes and fun entries get two files under the same code: the static picture as .png
            // and the animation as .svga.
            JSONArray memeArray = EmojiUtils.getInstance().getMeme();
            if(memeArray!=null && memeArray.length()>0){
                for (int i = 0; i < memeArray.length(); i++) {
                    if(memeArray.get(i)!=null){
                        JSONObject jsonObject = new JSONObject(memeArray.get(i).toString());
                        String code = jsonObject.getString("code").replace("[","").replace("]","").replace(":","_");
                        downloadUrl(mContext,jsonObject.getString("pic_url"), code + ".png");
                        downloadUrl(mContext,jsonObject.getString("dynamic_url"),code + ".svga");
                    }

                }
            }
            JSONArray funArray = EmojiUtils.getInstance().getFun();
            if(funArray!=null && funArray.length()>0){
                for (int i = 0; i < funArray.length(); i++) {
                    if(funArray.get(i)!=null){
                        JSONObject jsonObject = new JSONObject(funArray.get(i).toString());
                        String code = jsonObject.getString("code").replace("[","").replace("]","").replace(":","_");
                        downloadUrl(mContext,jsonObject.getString("pic_url"), code + ".png");
                        downloadUrl(mContext,jsonObject.getString("dynamic_url"),code + ".svga");
                    }

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载用户装扮相关.
     */
    private void checkBobble(Context mContext,String tag) {
        ProductsBean productsBean;
        // Any tag other than "CHAT_BUBBLE" reads the entrance-banner list.
        if(tag.equals("CHAT_BUBBLE")){
            productsBean = SaveBeanUtils.getInstance().getBubbleBean();
        }else{
            productsBean = SaveBeanUtils.getInstance().getComeBannerBean();
        }
        if(productsBean!=null && productsBean.getList().size()>0){
            for (int i = 0; i < productsBean.getList().size(); i++) {
                if(productsBean.getList().get(i)!=null){
                    // Each list element is cast to HeadRingBean, and a ClassCastException here is
                    // not caught. The file name is the last path segment of the icon URL, so
                    // ".../icons/abc" is saved as "abc.png".
                    String [] keys = ((HeadRingBean) productsBean.getList().get(i)).getIcon_url().split("/");
                    // Guards against URLs made only of slashes: "/".split("/") returns an empty
                    // array, and keys[-1] would throw.
                    if (keys.length > 0) {
                        String name = keys[keys.length - 1];
                        downloadUrl(mContext,((HeadRingBean) productsBean.getList().get(i)).getIcon_url(),name + ".png");
                    }
                }
            }
        }
    }


    private void downloadUrl(Context context, String mUrl, String name) {
        // getExternalFilesDir returns null when external storage is unavailable, and then nothing
        // is downloaded.
        if(context!=null && context.getExternalFilesDir(null)!=null) {
            // Checks the name before any network request, so a name that would land outside the
            // directory costs no download.
            File file2 = resolveInDir(context.getExternalFilesDir(null), name);
            if (file2 == null) {
                LogUtils.i(TAG, "文件名无效:" + name);
                return;
            }
            Glide.with(context)
                    .downloadOnly()
                    .load(mUrl)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {

                            LogUtils.i(TAG, "下载失败,exception:" + e + ",Object:" + model +
                                    ",Target" + target + ",isFirstResource" + isFirstResource);
                            // Returning false leaves failure handling to Glide; the request is
                            // only logged and is not retried.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            LogUtils.i(TAG, "下载成功,resource:" + resource.getAbsolutePath() + "," +
                                    "\n复制到" + name);
                            // resource is Glide's cached copy, and the copy to the app directory
                            // happens in this callback.
                            saveToAlbum(context, resource, name);
                            return false;
                        }
                    })
                    .preload();
        }
    }

    private void saveToAlbum(Context context, File file, String name) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) return;
        // The name is resolved again because this runs later, on Glide's callback, and the
        // directory is looked up anew.
        File file2 = resolveInDir(dir, name);
        if (file2 == null) return;
        // The old file is deleted first because copyFile refuses to write over an existing
        // destination.
        file2.delete();
        if(copyFile(file, file2)){
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file2.getAbsolutePath())));
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links, so a name such as "../x.png" resolves
     * outside dir and returns null. Adding the separator to root stops a sibling directory whose
     * name merely starts with dir's name from passing the prefix test.
     */
    private static File resolveInDir(File dir, String name) {
        try {
            String root = dir.getCanonicalPath();
            File target = new File(dir, name).getCanonicalFile();
            if (target.getPath().startsWith(root + File.separator)) {
                return target;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns false for null arguments, a missing source or one that is not a regular file, an
     * existing destination, or a parent directory that cannot be created.
     */
    private static boolean copyFile(File srcFile, File destFile) {
        if (srcFile == null || destFile == null) {
            return false;
        }
        if (srcFile.exists() && srcFile.isFile()) {
            if (destFile.exists()) return false;
            if (!createOrExistsDir(destFile.getParentFile())) return false;
            try {
                // writeFileFromIS closes the input stream it is given, so this method does not
                // close it.
                return writeFileFromIS(destFile,
                        new FileInputStream(srcFile),
                        false);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public static boolean createOrExistsDir(final File file) {
        // True if the path is already a directory or was created; false if a plain file already
        // has that path.
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    public static boolean writeFileFromIS(final String filePath,
                                          final InputStream is,
                                          final boolean append) {
        // An empty path gives a null File, so the call returns false.
        return writeFileFromIS(getFileByPath(filePath), is, append);
    }

    public static boolean writeFileFromIS(final File file,
                                          final InputStream is,
                                          final boolean append) {
        if (file == null || is == null) return false;
        BufferedOutputStream os = null;
        try {
            // With append false, an existing file is truncated before writing.
            os = new BufferedOutputStream(new FileOutputStream(file, append));
            byte data[] = new byte[1024];
            int len;
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            while ((len = is.read(data, 0, 1024)) != -1) {
                os.write(data, 0, len);
            }
            os.flush();
            LogUtils.i(TAG, "写入成功");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.i(TAG, "写入异常");
            return false;
        } finally {
            // Closes both the caller's input stream and the output stream whether the copy
            // succeeded or failed.
            closeIO(is, os);
            LogUtils.i(TAG, "写入关闭");
        }
    }

    public static void closeIO(final Closeable... closeables) {
        if (closeables == null) return;
        try {
            // One try wraps the whole loop, so if one close throws, the closeables after it are
            // not closed.
            for (Closeable closeable : closeables) {
                if (closeable != null) {
                    closeable.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static File getFileByPath(final String filePath) {
        // A null path throws a NullPointerException from isEmpty instead of returning null.
        return filePath.isEmpty() ? null : new File(filePath);
    }
}
