/*
 * Loads images into views and resolves lists of image paths to cached data strings. setImage hands
 * a path to the shared ImageLoader, and loadWebpImage uses Glide once isValidContextForGlide
 * confirms the view's context can still take a load. getImage looks each path up in SPUtil. For a
 * path with the ImagePathContact suffix and no cached value starting with "data", it fetches the
 * path over OkHttp, reshapes the body with imageNewPathArray, and stores the result in SPUtil
 * under the original path, so a later call reads it from the cache. The static set, client and
 * string fields are shared by all callers and are written from OkHttp callback threads.
 */
package com.hs.shenglang.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.hs.shenglang.R;
import com.braritec.android.basic.integration.AppManager;
import com.braritec.android.basic.util.ImagePathContact;
import com.braritec.android.basic.util.SPUtil;
import com.braritec.android.basic.util.image.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImageLoad {

    /**
     * Changed under the class lock in the callbacks; getImage sends no request for a path that is
     * present here.
     */
    public static Set<String> stringSetPath = new HashSet<>();
    /**
     * Created on the first fetch in getImage and reused for every later request.
     */
    public static OkHttpClient okHttpClient;

    /**
     * An empty or null path returns before any load and leaves whatever the view already shows.
     * Otherwise the load is bound to the top activity, with default_head in the resource array
     * passed to ImageLoader.
     */
    public static void setImage(ImageView imageView, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        ImageLoader.getInstance().load(AppManager.getAppManager().getTopActivity(), path, imageView,
                new int[]{R.mipmap.default_head});
    }

    /**
     * Last reshaped response body, written under the class lock from the OkHttp callback.
     */
    static String imagePathNew = "";
    /**
     * Last URL getImage began fetching; the callback uses its own final copy instead, because this
     * field changes on the next loop pass.
     */
    static String path = "";

    /**
     * Builds the list in input order from cached values. A path that has to be fetched adds
     * nothing before the method returns; its reshaped value is appended to the same list from the
     * OkHttp callback when the response arrives.
     */
    public static ArrayList<String> getImage(List<String> paths) {
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            if (paths.get(i).endsWith(ImagePathContact.imagePathContact)) {
                // A cached value is reused only when it is non-empty and starts with "data".
                // Anything else, including no entry at all, leads to a fetch.
                if (TextUtils.isEmpty(SPUtil.getInstance().getString(paths.get(i))) || !SPUtil.getInstance().getString(paths.get(i)).startsWith("data")) {
                    if (!stringSetPath.contains(paths.get(i))) {
                        if (okHttpClient == null) {
                            okHttpClient = new OkHttpClient();
                        }
                        path = paths.get(i);
                        // Copied into a final local because the static path field is overwritten
                        // on the next iteration, before the asynchronous callback runs.
                        final String requestPath = path;
                        Request request = new Request.Builder()
                                .url(paths.get(i))
                                .get()
                                .build();
                        Call call = okHttpClient.newCall(request);
                        // enqueue runs the request on OkHttp's dispatcher threads, so both
                        // callbacks run off the calling thread and lock on ImageLoad.class for the
                        // shared fields.
                        call.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                synchronized (ImageLoad.class) {
                                    stringSetPath.remove(requestPath);
                                }
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                if (response.isSuccessful()) {
                                    synchronized (ImageLoad.class) {
                                        stringSetPath.remove(requestPath);
                                    }
                                    // string() reads and closes the body. The reshaped value is
                                    // cached under the original URL, so if it starts with "data"
                                    // the next getImage call takes the cache branch.
                                    String newPath = imageNewPathArray(response.body().string());
                                    synchronized (ImageLoad.class) {
                                        imagePathNew = newPath;
                                        result.add(newPath);
                                    }
                                    SPUtil.getInstance().putString(requestPath, newPath);
                                } else {
                                    // A non-successful body is never read, so it is closed here to
                                    // release the connection.
                                    response.close();
                                }
                            }


                        });
                    }
                } else {
                    // Cache hit: the stored value is added in place of the URL.
                    result.add(SPUtil.getInstance().getString(paths.get(i)));
                }
            } else {
                // Paths without the suffix are never fetched; the list gets whatever SPUtil holds
                // with that path as the key.
                result.add(SPUtil.getInstance().getString(paths.get(i)));
            }

        }
        return result;
    }


    /**
     * Splits at commas and keeps only the text before the first comma and the text between the
     * first and second commas. When that second part is longer than 111 characters, the ten
     * characters at indices 100 to 109 are removed, so a 150-character part becomes 140. Null or
     * empty input, or input without a comma, gives an empty string.
     */
    public static String imageNewPathArray(String imagePath){
        String newRtPath ="";
        try {
            if (imagePath!= null && !TextUtils.isEmpty(imagePath)){
                String[] imageBase64Path = imagePath.split(",");
                if (imageBase64Path.length>1){
                    String createPath = imageBase64Path[1];
                    StringBuilder stringBuffer = new StringBuilder();
                    if (createPath.length()>111){
                        stringBuffer.append(createPath.substring(0,100));
                        stringBuffer.append(createPath.substring(110));
                    }else {
                        stringBuffer.append(createPath);
                    }
                    newRtPath = imageBase64Path[0]+","+stringBuffer;

                }
            }
        } catch (Exception e) {

        }
        return newRtPath;
    }

    /**
     * glide动态图加载
     *
     * @param imageView
     * @param path
     */
    public static void loadWebpImage(ImageView imageView, String path) {
        if (imageView == null) {
            return;
        }
        try {
            if (path != null && !TextUtils.isEmpty(path)) {
                Context context = imageView.getContext();
                if (!isValidContextForGlide(context)) {
                    return;
                }
                // Wrapping CenterInside in WebpDrawableTransformation and passing it to
                // optionalTransform makes it apply to animated WebP frames as well as static
                // bitmaps; any exception from the load is swallowed.
                CenterInside centerInside = new CenterInside();
                Glide.with(context).load(path).optionalTransform(WebpDrawable.class,
                        new WebpDrawableTransformation(centerInside)).into(imageView);
            }

        } catch (Exception e) {

        }
    }


    /**
     * Only an Activity context can fail: a finishing or destroyed Activity returns false, since
     * Glide rejects loads for a destroyed Activity. Application and other non-Activity contexts
     * pass.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

}
