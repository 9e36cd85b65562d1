/*
 * Shows a gift video on a transparent TextureView and fits the video frame to the view. The
 * surface made from the texture is stored and handed to the one SurfaceListener, whether that
 * listener is set before or after the texture becomes available. When the texture is destroyed,
 * the surface is released and cleared. setVideoSize records the frame size and scale type, and
 * applyScale recomputes the texture transform from them whenever the video size, the view size or
 * the texture size changes.
 */
package com.hs.shenglang.widget.alpha_player;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.hs.shenglang.widget.alpha_player.model.ScaleType;

/**
 * The see-through view a gift video is drawn into; hands its surface to the listener once it
 * exists and fits the video frame by the scale type.
 */
public class VideoGiftView extends TextureView implements TextureView.SurfaceTextureListener {

    public interface SurfaceListener {
        void onSurfaceAvailable(Surface surface);
    }

    private SurfaceListener surfaceListener;
    private Surface surface;
    private int videoWidth;
    private int videoHeight;
    private ScaleType scaleType = ScaleType.ScaleToFill;

    public VideoGiftView(Context context) {
        this(context, null);
    }

    public VideoGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Not opaque, so pixels the video leaves transparent let whatever lies beneath the view
        // show through.
        setOpaque(false);
        setSurfaceTextureListener(this);
    }

    public void setSurfaceListener(SurfaceListener listener) {
        surfaceListener = listener;
        // A listener set after the texture already exists would never hear
        // onSurfaceTextureAvailable, so it is given the current surface at once.
        if (surface != null && listener != null) {
            listener.onSurfaceAvailable(surface);
        }
    }

    public void setVideoSize(int width, int height, ScaleType type) {
        videoWidth = width;
        videoHeight = height;
        scaleType = type == null ? ScaleType.ScaleToFill : type;
        applyScale();
    }

    /**
     * Builds the transform that maps the stretched texture onto the frame's true shape. It stays
     * the identity, which means stretch to the view, for ScaleToFill or while any size is still
     * zero, as before first layout; onSizeChanged then applies it again. Example: with a 1000x1000
     * view and a 500x1000 video, fit is 1 and fill is 2. Fit-center scales x by 0.5 and y by 1,
     * showing a centred 500x1000 frame. Aspect-fill scales x by 1 and y by 2, cropping the top and
     * bottom.
     */
    private void applyScale() {
        int w = getWidth();
        int h = getHeight();
        Matrix matrix = new Matrix();
        if (w > 0 && h > 0 && videoWidth > 0 && videoHeight > 0 && scaleType != ScaleType.ScaleToFill) {
            float fit = Math.min((float) w / videoWidth, (float) h / videoHeight);
            float fill = Math.max((float) w / videoWidth, (float) h / videoHeight);
            float scale = scaleType == ScaleType.ScaleAspectFill ? fill : fit;
            // The texture is first stretched to the view, so undo that and apply the one scale.
            matrix.setScale(videoWidth * scale / w, videoHeight * scale / h, w / 2f, h / 2f);
        }
        setTransform(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyScale();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (surfaceListener != null) {
            surfaceListener.onSurfaceAvailable(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        applyScale();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true lets the TextureView release the SurfaceTexture itself. The Surface
        // wrapping it is released here and cleared, so setSurfaceListener never hands out a
        // released one.
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
