// Stand-in for com.tencent.qgame.animplayer.AnimView (VAP video player, not served here): a plain
// view that decodes no video. startPlay(file) reports, on the next main-loop turn, onFailed when
// the file cannot be read, else onVideoConfigReady, then (if accepted) onVideoStart,
// onVideoComplete and onVideoDestroy.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

public class AnimView extends FrameLayout {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private IAnimListener animListener;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener animListener) {
        this.animListener = animListener;
    }

    public void setScaleType(ScaleType scaleType) {
    }

    public void startPlay(File file) {
        MAIN.post(() -> {
            IAnimListener listener = animListener;
            if (listener == null) {
                return;
            }
            if (file == null || !file.canRead()) {
                listener.onFailed(-1, "cannot read " + file);
                return;
            }
            if (!listener.onVideoConfigReady(new AnimConfig())) {
                return;
            }
            listener.onVideoStart();
            listener.onVideoComplete();
            listener.onVideoDestroy();
        });
    }
}
