/*
 * Wraps one lazily created MediaPlayer that plays a single file at a time onto a stored surface.
 * play resets and reconfigures the player for each new path, reports preparation, completion and
 * errors through the given Listener, and starts playback only after preparation. pause and resume
 * share the paused flag, so resume restarts only playback this class paused. release drops the
 * MediaPlayer, and the next call builds a new one.
 */
package com.hs.shenglang.widget.alpha_player.player;

import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;

/**
 * The gift video player on android.media.MediaPlayer: plays one file at a time onto a surface.
 */
public class DefaultSystemPlayer {

    public interface Listener {
        void onPrepared(int videoWidth, int videoHeight);

        void onCompletion();

        void onError(int what, int extra, String errorInfo);
    }

    private MediaPlayer mediaPlayer;
    private boolean paused;
    private Surface surface;

    /**
     * Creates the MediaPlayer again after release, so the object stays usable.
     */
    private MediaPlayer player() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        return mediaPlayer;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        player().setSurface(surface);
    }

    /** Resets the player, opens path and starts playing once it is prepared. */
    public void play(String path, final Listener listener) {
        final MediaPlayer player = player();
        // Reset returns the player to the idle state, where a new data source may be set, whatever
        // the previous file was doing.
        player.reset();
        paused = false;
        // Applies the stored surface again, because a MediaPlayer rebuilt after release would not
        // have it.
        if (surface != null) {
            player.setSurface(surface);
        }
        player.setOnPreparedListener(mp -> {
            listener.onPrepared(mp.getVideoWidth(), mp.getVideoHeight());
            mp.start();
        });
        player.setOnCompletionListener(mp -> listener.onCompletion());
        player.setOnErrorListener((mp, what, extra) -> {
            listener.onError(what, extra, "media player error");
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener and the listener hears one outcome.
            return true;
        });
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // Failures thrown while setting the source or preparing are reported with codes 0 and
            // 0; an exception with no message yields the text null.
            listener.onError(0, 0, String.valueOf(e.getMessage()));
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            paused = true;
        }
    }

    public void resume() {
        if (mediaPlayer != null && paused) {
            paused = false;
            mediaPlayer.start();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
