package com.hs.shenglang.widget.alpha_player.model;

/**
 * Kind of view the video is drawn into.
 */
public enum AlphaVideoViewType {
    GL_TEXTURE_VIEW
}
