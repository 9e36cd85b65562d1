/*
 * Sends content to WeChat through its open SDK: web pages with an optional thumbnail, whole
 * images, and mini-program cards. Each path creates an API handle for the given app id, shows a
 * toast and stops if WeChat is not installed, builds a WXMediaMessage wrapped in a
 * SendMessageToWX.Req, and picks the chat or timeline scene. Images given as URLs are fetched with
 * Glide, so web and image shares finish asynchronously inside its callbacks. Bitmaps become
 * thumbnail bytes through the two bmpToByteArray overloads.
 */
package com.hs.shenglang.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.braritec.android.basic.util.LogUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 微信分享工具类
 */

public final class WxShareUtils {
    /**
     * Scene selectors for the type parameter: WX sends to a chat, and any other value, including
     * WX_FRIENDS, goes to the timeline.
     */
    public static final int WX = 1;
    public static final int WX_FRIENDS = 2;

    /**
     * With an image URL, the share waits for Glide to load the image and scale it to a 120x120
     * thumbnail; a load failure or an empty URL shares with a null thumbnail instead. The
     * installed check happens only in startShare, after the download.
     */
    public static void shareWeb(final Context context, final String url,
                                final String title,
                                final String des,
                                String imgUrl,
                                final String appId,
                                final int type) {
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(context).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    // A null bitmap returns without sharing at all, unlike the failure path.
                    if (bitmap == null)
                        return;
                    LogUtils.d("WxShareUtils onResourceReady", "bitmap :" + bitmap);
                    // Scaling ignores aspect ratio: a 400x200 image is stretched to 120x120.
                    startShare(context, url, title, des, appId, Bitmap.createScaledBitmap(bitmap, 120, 120, true), type);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    LogUtils.d("WxShareUtils onLoadFailed");
                    startShare(context, url, title, des, appId, null, type);
                }
            });
        } else {
            startShare(context, url, title, des, appId, null, type);
        }
    }

    /**
     * bitmap may be null when called from shareWeb. Example: type 1 picks WXSceneSession, and type
     * 2 or 0 picks WXSceneTimeline.
     */
    public static void startShare(Context context,
                                  String url,
                                  String title,
                                  String des,
                                  String appId,
                                  Bitmap bitmap,
                                  int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您还没有安装微信");
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = des;
        msg.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is a fixed string here, while shareImage makes a time-stamped one
        // through buildTransaction.
        req.transaction = "webpage";
        req.message = msg;
        if (type == WX) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    /**
     * Checks for WeChat before downloading, unlike shareWeb. The full bitmap is sent as the image
     * and a 120x120 scaled copy as thumbnail data; a load failure only shows a toast and nothing
     * is sent.
     */
    public static void shareImage(final Context context, final int type, String imgUrl, final String appId) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, appId);

        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您还没有安装微信");
            return;
        }

        Glide.with(context).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                LogUtils.d("WxShareUtils onResourceReady", "bitmap :" + bitmap);
                if (bitmap == null)
                    return;
                WXImageObject imgObj = new WXImageObject(bitmap);

                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 120, 120, true);


                // Passing true recycles the scaled thumbnail after encoding, so it must not be
                // used afterwards.
                msg.thumbData = bmpToByteArray(thumb, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                if (type == WX) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                api.sendReq(req);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                LogUtils.d("WxShareUtils onLoadFailed");
                ToastUtils.show("分享失败");
            }
        });
    }


    /**
     * The thumbnail is always the app logo resource scaled to 200x200 and JPEG-encoded, and the
     * scene is always a chat, whatever the other arguments are. No transaction id is set.
     */
    public static void shareWxProgram(Context context,
                                      String title,
                                      String appId,
                                      String wxPath,
                                      int miniprogramType,
                                      boolean withShareTicket,
                                      String url) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您还没有安装微信");
            return;
        }

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = url; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = miniprogramType;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.path = wxPath;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，
        miniProgramObj.withShareTicket = withShareTicket;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
        msg.thumbData = bmpToByteArray(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);
    }

    /**
     * Appends the current millisecond count to type, so "img" gives "img" followed by those
     * digits, and null gives the digits alone.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Encodes as PNG, where the quality argument of 100 has no effect because PNG is lossless.
     * With flag true, the input bitmap is recycled after compression and can no longer be used by
     * the caller.
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean flag) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
        if (flag) {
            bitmap.recycle();
        }
        byte[] b = o.toByteArray();
        try {
            o.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * JPEG at quality 100; returns null for a null bitmap or on IOException. Reading the bytes
     * after close works because closing a ByteArrayOutputStream has no effect, and for the same
     * reason the second close in finally does not change the result.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp) {
        byte[] result = null;
        if (bmp != null) {
            ByteArrayOutputStream baos = null;
            try {
                baos = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                result = baos.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (baos != null) {
                    try {
                        baos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }
}
