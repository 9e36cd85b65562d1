package com.hs.shenglang.widget.alpha_player;

import com.hs.shenglang.widget.alpha_player.model.ScaleType;

/**
 * Playback callbacks of the gift video player.
 */
public interface IPlayerAction {
    void onVideoSizeChanged(int videoWidth, int videoHeight, ScaleType scaleType);

    void startAction();

    void endAction();
}
