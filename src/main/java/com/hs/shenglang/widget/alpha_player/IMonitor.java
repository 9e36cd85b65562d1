package com.hs.shenglang.widget.alpha_player;

/**
 * Told how each playback went: result false with the player's what/extra codes on an error.
 */
public interface IMonitor {
    void monitor(boolean result, String playType, int what, int extra, String errorInfo);
}
