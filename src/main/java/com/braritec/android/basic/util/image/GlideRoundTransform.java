/*
 * A Glide bitmap transformation that first fits the decoded bitmap to the target size according to
 * an ImageView scale type, then rounds its four corners with separate radii. Glide calls transform
 * with the pooled bitmap and the requested size. equals, hashCode and updateDiskCacheKey together
 * decide when two instances count as the same, and that governs reuse in the memory and disk
 * caches. A change to the fields has to be made in all three, or images with different rounding
 * could be served from one cache entry.
 */
package com.braritec.android.basic.util.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Rounds the corners of a picture, after cropping or fitting it as the view's scale type asks.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.braritec.android.basic.util.image.GlideRoundTransform";
    /**
     * The class id as UTF-8 bytes, fed into the disk cache key so that this transformation's
     * entries are kept apart from those of other transformations.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final float topLeft;
    private final float topRight;
    private final float bottomLeft;
    private final float bottomRight;
    private final ImageView.ScaleType scaleType;

    public GlideRoundTransform(float radius, ImageView.ScaleType scaleType) {
        this(radius, radius, radius, radius, scaleType);
    }

    public GlideRoundTransform(float topLeft, float topRight, float bottomLeft, float bottomRight,
                               ImageView.ScaleType scaleType) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.scaleType = scaleType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap scaled;
        // CENTER_CROP fills the target and cuts off the overflow, and CENTER_INSIDE only shrinks
        // the bitmap to fit. FIT_XY leaves the bitmap as it is. Every other scale type, including
        // null, falls back to fitCenter.
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            scaled = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            scaled = TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
        } else if (scaleType == ImageView.ScaleType.FIT_XY) {
            // The bitmap keeps its source size here, so the corner radii are measured on the
            // unscaled bitmap, not on the target size.
            scaled = toTransform;
        } else {
            scaled = TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
        }
        // roundedCorners takes its radii in the order top-left, top-right, bottom-right,
        // bottom-left, which is why the last two fields are passed in the reverse of the
        // constructor's order.
        return TransformationUtils.roundedCorners(pool, scaled, topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideRoundTransform)) {
            return false;
        }
        GlideRoundTransform other = (GlideRoundTransform) o;
        // Floats are compared exactly, so radii of 8f and 8.0001f count as two different
        // transformations and get separate cache entries.
        return topLeft == other.topLeft && topRight == other.topRight && bottomLeft == other.bottomLeft
                && bottomRight == other.bottomRight && scaleType == other.scaleType;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, plus ID, so equal instances always share a
        // hash.
        return Arrays.hashCode(new Object[]{ID, topLeft, topRight, bottomLeft, bottomRight, scaleType});
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // 16 bytes hold the four 4-byte floats in the order topLeft, topRight, bottomLeft,
        // bottomRight. The scale type follows as its name, or as "null" when none was given.
        messageDigest.update(ByteBuffer.allocate(16).putFloat(topLeft).putFloat(topRight)
                .putFloat(bottomLeft).putFloat(bottomRight).array());
        messageDigest.update(String.valueOf(scaleType).getBytes(Charset.forName("UTF-8")));
    }
}
