package com.hs.shenglang.widget.alpha_player.model;

/**
 * How the video frame fits its view; DataSource names them by index.
 */
public enum ScaleType {
    /** Stretched to the view. */
    ScaleToFill,
    /** Whole frame shown, centred, aspect kept. */
    ScaleAspectFitCenter,
    /** View covered, centred, aspect kept, the rest cropped. */
    ScaleAspectFill;

    public static ScaleType of(int index) {
        ScaleType[] values = values();
        return index >= 0 && index < values.length ? values[index] : ScaleToFill;
    }
}
