/*
 * Implements the image-loading strategy with Glide for ImageView targets. Each public loader first
 * checks the source with supportLoad and then reads the optional resIds varargs, taking index 0 as
 * the loading image and index 1 as the failure image. It then builds a Glide request with the
 * shape transform, turns off animation and starts the request into the view. The callback variants
 * wrap the listener in a RequestListener that reports only success or failure, each with an empty
 * ImageResult array. A source of an unsupported type is silently ignored: nothing is loaded and no
 * callback runs.
 */
package com.braritec.android.basic.util.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * <P/>Title: Glide实现
 */


public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageView, ImageResult> {

    /**
     * Only this loader checks the Context for null and wraps its work in a try/catch; any
     * exception thrown while building or starting the request is swallowed, so such a failure
     * returns with nothing shown.
     */
    @Override
    public <LoadAddress> void load(Context context, LoadAddress src, ImageView view, int... resIds) {
        try {
            // Loads when the Activity is either not finishing or not destroyed. A Context that is
            // not an Activity always loads.
            if (supportLoad(src) && context != null && (!(context instanceof Activity) ||
                    !((Activity) context).isFinishing() || !((Activity) context).isDestroyed())) {
                // One or two ids set a placeholder and an optional error drawable; null, zero or
                // three or more ids load with neither, so {a, b, c} ignores all three.
                if (resIds != null && resIds.length > 0 && resIds.length < 3) {
                    RequestOptions requestOptions = null;
                    requestOptions = new RequestOptions().placeholder(resIds[0]);
                    if (resIds.length == 2) {
                        requestOptions.error(resIds[1]);
                    }
                    // dontAnimate turns off Glide's default transition, so the image replaces the
                    // placeholder directly.
                    Glide.with(context).load(src).apply(requestOptions).dontAnimate().into(view);
                } else {
                    Glide.with(context).load(src).dontAnimate().into(view);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 加载(普通)图片(带回调)
     */
    @Override
    public <LoadAddress> void load(Context context, LoadAddress src, ImageView view, ImageLoaderCallback<ImageResult> listener, int... resIds) {
        // Unlike the plain load, this method has no null-Context or Activity-state check and no
        // exception guard, so an exception from Glide reaches the caller.
        if (supportLoad(src)) {
            if (resIds != null && resIds.length > 0 && resIds.length < 3) {
                RequestOptions requestOptions = null;
                requestOptions = new RequestOptions().placeholder(resIds[0]);
                if (resIds.length == 2) {
                    requestOptions.error(resIds[1]);
                }
                // A RequestListener is built only when a callback was passed; otherwise null is
                // handed to addListener.
                Glide.with(context).load(src).apply(requestOptions).addListener(listener != null ? new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Both callbacks return false, which leaves Glide's own handling in place,
                        // so the error drawable or the loaded image is still set on the view; the
                        // listener receives no image data, only an empty array.
                        listener.onFailure(new ImageResult[0]);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        listener.onSuccess(new ImageResult[0]);
                        return false;
                    }
                } : null).dontAnimate().into(view);
            } else {
                // Same callback wiring as the branch above, but the request has no placeholder or
                // error options.
                Glide.with(context).load(src).addListener(listener != null ? new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        listener.onFailure(new ImageResult[0]);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        listener.onSuccess(new ImageResult[0]);
                        return false;
                    }
                } : null).dontAnimate().into(view);
            }
        }
    }

    /**
     * 加载圆形图片
     */
    @Override
    public <LoadAddress> void circle(Context context, LoadAddress src, ImageView view, int... resIds) {
        if (supportLoad(src)) {
            RequestBuilder<Drawable> requestBuilder = null;
            RequestBuilder<Drawable> errorBuilder = null;
            if (resIds != null && resIds.length > 0 && resIds.length < 3) {
                // The loading and failure ids become separate requests with the same circle crop,
                // passed as thumbnail and error requests rather than as placeholder() and error().
                // This way they are cut to the same circle as the main image.
                requestBuilder = Glide.with(context).load(resIds[0]).dontAnimate().apply(RequestOptions.circleCropTransform());
                if (resIds.length == 2) {
                    errorBuilder = Glide.with(context).load(resIds[1]).dontAnimate().apply(RequestOptions.circleCropTransform());
                }
            }
            // With null, zero or more than two ids, both builders stay null and the request gets
            // no thumbnail and no error image.
            Glide.with(context).load(src).apply(RequestOptions.circleCropTransform()).thumbnail(requestBuilder).error(errorBuilder).dontAnimate().into(view);
        }
    }

    @Override
    public <LoadAddress> void circle(Context context, LoadAddress src, ImageView view, ImageLoaderCallback<ImageResult> listener, int... resIds) {
        // Built the same way as the plain circle loader, with the listener attached after
        // dontAnimate.
        if (supportLoad(src)) {
            RequestBuilder<Drawable> requestBuilder = null;
            RequestBuilder<Drawable> errorBuilder = null;
            if (resIds != null && resIds.length > 0 && resIds.length < 3) {
                requestBuilder = Glide.with(context).load(resIds[0]).dontAnimate().apply(RequestOptions.circleCropTransform());
                if (resIds.length == 2) {
                    errorBuilder = Glide.with(context).load(resIds[1]).dontAnimate().apply(RequestOptions.circleCropTransform());
                }
            }
            Glide.with(context).load(src).apply(RequestOptions.circleCropTransform()).thumbnail(requestBuilder).error(errorBuilder).dontAnimate().addListener(listener != null ? new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    listener.onFailure(new ImageResult[0]);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                               DataSource dataSource, boolean isFirstResource) {
                    listener.onSuccess(new ImageResult[0]);
                    return false;
                }
            } : null).into(view);
        }
    }

    /**
     * 加载圆角图片
     *
     * @param roundRadii A number of pixels >= 0 to use for the radius of the corners of the
     *                   bounding box.
     */
    @Override
    public <LoadAddress> void round(Context context, LoadAddress src, ImageView view, float roundRadii, int... resIds) {
        if (supportLoad(src)) {
            RequestBuilder<Drawable> requestBuilder = null;
            RequestBuilder<Drawable> errorBuilder = null;
            if (resIds != null && resIds.length > 0 && resIds.length < 3) {
                // The loading, failure and main requests each get their own GlideRoundTransform
                // with the same radius and the view's scale type as read now, so a later change of
                // scale type does not affect this request.
                requestBuilder = Glide.with(context).load(resIds[0]).dontAnimate().apply(new RequestOptions().transform(new GlideRoundTransform(roundRadii, view.getScaleType())));
                if (resIds.length == 2) {
                    errorBuilder = Glide.with(context).load(resIds[1]).dontAnimate().apply(new RequestOptions().transform(new GlideRoundTransform(roundRadii, view.getScaleType())));

                }
            }
            // The main image gets the same transform as the loading and failure images, so all
            // three are shaped alike.
            RequestOptions requestOption = new RequestOptions().transform(new GlideRoundTransform(roundRadii, view.getScaleType()));
            Glide.with(context).load(src).apply(requestOption).thumbnail(requestBuilder).error(errorBuilder).dontAnimate().into(view);
        }
    }

    /**
     * 加载圆角图片(带回调)
     *
     * @param roundRadii A number of pixels >= 0 to use for the radius of the corners of the
     *                   bounding box.
     */
    @Override
    public <LoadAddress> void round(Context context, LoadAddress src, ImageView view, float roundRadii, ImageLoaderCallback<ImageResult> listener, int... resIds) {
        // Same construction as the loader above; the only difference is that the listener is
        // attached before dontAnimate.
        if (supportLoad(src)) {
            RequestBuilder<Drawable> requestBuilder = null;
            RequestBuilder<Drawable> errorBuilder = null;
            if (resIds != null && resIds.length > 0 && resIds.length < 3) {
                requestBuilder = Glide.with(context).load(resIds[0]).dontAnimate().apply(new RequestOptions().transform(new GlideRoundTransform(roundRadii, view.getScaleType())));
                if (resIds.length == 2) {
                    errorBuilder = Glide.with(context).load(resIds[1]).dontAnimate().apply(new RequestOptions().transform(new GlideRoundTransform(roundRadii, view.getScaleType())));
                }
            }
            RequestOptions requestOption = new RequestOptions().transform(new GlideRoundTransform(roundRadii, view.getScaleType()));
            Glide.with(context).load(src).apply(requestOption).thumbnail(requestBuilder).error(errorBuilder).addListener(listener != null ? new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    listener.onFailure(new ImageResult[0]);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                               DataSource dataSource, boolean isFirstResource) {
                    listener.onSuccess(new ImageResult[0]);
                    return false;
                }
            } : null).dontAnimate().into(view);
        }
    }

    @Override
    public <LoadAddress> void round(Context context, LoadAddress src, ImageView view,
                                    float[] roundRadii, int... resIds) {
        if (supportLoad(src)) {
            float topLeft = 0;
            float topRight = 0;
            float bottomLeft = 0;
            float bottomRight = 0;
            // Anything other than exactly four values leaves every radius at 0: {8, 8} gives 0 for
            // all corners, while {8, 8, 0, 0} gives 8 to topLeft and topRight and 0 to both bottom
            // corners.
            if (roundRadii != null && roundRadii.length == 4) {
                topLeft = roundRadii[0];
                topRight = roundRadii[1];
                bottomLeft = roundRadii[2];
                bottomRight = roundRadii[3];
            }
            // The loading and failure images receive the same four-corner transform as the main
            // image.
            RequestBuilder<Drawable> requestBuilder = null;
            RequestBuilder<Drawable> errorBuilder = null;
            if (resIds != null && resIds.length > 0 && resIds.length < 3) {
                requestBuilder = Glide.with(context).load(resIds[0]).dontAnimate().apply(new RequestOptions().transform(new GlideRoundTransform(topLeft, topRight, bottomLeft, bottomRight, view.getScaleType())));
                if (resIds.length == 2) {
                    errorBuilder = Glide.with(context).load(resIds[1]).dontAnimate().apply(new RequestOptions().transform(new GlideRoundTransform(topLeft, topRight, bottomLeft, bottomRight, view.getScaleType())));
                }
            }
            RequestOptions requestOption = new RequestOptions().transform(new GlideRoundTransform(topLeft, topRight, bottomLeft, bottomRight, view.getScaleType()));
            Glide.with(context).load(src).apply(requestOption).thumbnail(requestBuilder).error(errorBuilder).dontAnimate().into(view);
        }
    }

    /**
     * 加载圆角图片(带回调)
     *
     * @param roundRadii four corner radii in pixels (>= 0); ignored unless exactly 4 values are given
     */
    @Override
    public <LoadAddress> void round(Context context, LoadAddress src, ImageView view,
                                    float[] roundRadii, ImageLoaderCallback<ImageResult> listener, int... resIds) {
        if (supportLoad(src)) {
            float topLeft = 0;
            float topRight = 0;
            float bottomLeft = 0;
            float bottomRight = 0;
            // Corners are read in the same order and with the same fallback to 0 as in the loader
            // above.
            if (roundRadii != null && roundRadii.length == 4) {
                topLeft = roundRadii[0];
                topRight = roundRadii[1];
                bottomLeft = roundRadii[2];
                bottomRight = roundRadii[3];
            }
            RequestBuilder<Drawable> requestBuilder = null;
            RequestBuilder<Drawable> errorBuilder = null;
            if (resIds != null && resIds.length > 0 && resIds.length < 3) {
                requestBuilder = Glide.with(context).load(resIds[0]).dontAnimate().apply(new RequestOptions().transform(new GlideRoundTransform(topLeft, topRight, bottomLeft, bottomRight, view.getScaleType())));
                if (resIds.length == 2) {
                    errorBuilder = Glide.with(context).load(resIds[1]).dontAnimate().apply(new RequestOptions().transform(new GlideRoundTransform(topLeft, topRight, bottomLeft, bottomRight, view.getScaleType())));
                }
            }
            RequestOptions requestOption = new RequestOptions().transform(new GlideRoundTransform(topLeft, topRight, bottomLeft, bottomRight, view.getScaleType()));
            Glide.with(context).load(src).apply(requestOption).thumbnail(requestBuilder).error(errorBuilder)
                    .addListener(listener == null ? null : new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            listener.onFailure(new ImageResult[0]);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            listener.onSuccess(new ImageResult[0]);
                            return false;
                        }
                    }).dontAnimate().into(view);
        }
    }

    @Override
    public <LoadAddress> boolean supportLoad(LoadAddress loadAddress) {
        // Exactly seven source types are accepted; anything else, including null, fails every
        // instanceof test, and every loader in this class then does nothing.
        return loadAddress instanceof Bitmap ||
                loadAddress instanceof Drawable ||
                loadAddress instanceof String ||
                loadAddress instanceof Uri ||
                loadAddress instanceof File ||
                loadAddress instanceof Integer ||
                loadAddress instanceof byte[];
    }
}
