// Stand-in for com.opensource.svgaplayer.SVGAImageView (SVGAPlayer, not served here): a plain
// ImageView that renders no frames. A started play ends on the next main-loop turn: with loops
// set (> 0) it then reports onFinished; with loops 0 (repeat forever) it keeps playing.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Unlike SVGAPlayer, which plays only once a video item is set and reports onStep for frames and
 * onRepeat for loops, this stub never calls onStep or onRepeat and posts onFinished even with no
 * video item.
 */
public class SVGAImageView extends ImageView {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private int loops;
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private final Runnable finish = () -> {
        if (callback != null) {
            callback.onFinished();
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public void startAnimation() {
        MAIN.removeCallbacks(finish);
        if (loops > 0) {
            MAIN.post(finish);
        }
    }

    public void stepToFrame(int frame, boolean andPlay) {
        if (andPlay) {
            startAnimation();
        }
    }

    public void stopAnimation() {
        MAIN.removeCallbacks(finish);
    }

    public void clear() {
        setImageDrawable(null);
    }
}
