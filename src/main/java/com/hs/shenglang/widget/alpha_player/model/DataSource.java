package com.hs.shenglang.widget.alpha_player.model;

import android.text.TextUtils;

/**
 * The video to play: a file name and scale type for each orientation, under baseDir.
 */
public class DataSource {
    public String baseDir;
    private String portraitPath;
    private ScaleType portraitScaleType;
    private String landscapePath;
    private ScaleType landscapeScaleType;

    public DataSource setBaseDir(String baseDir) {
        this.baseDir = baseDir;
        return this;
    }

    public DataSource setPortraitPath(String path, int scaleType) {
        portraitPath = path;
        portraitScaleType = ScaleType.of(scaleType);
        return this;
    }

    public DataSource setLandscapePath(String path, int scaleType) {
        landscapePath = path;
        landscapeScaleType = ScaleType.of(scaleType);
        return this;
    }

    /** The full path for the orientation: baseDir followed by its file name. */
    public String getPath(boolean portrait) {
        return (baseDir == null ? "" : baseDir) + (portrait ? portraitPath : landscapePath);
    }

    public ScaleType getScaleType(boolean portrait) {
        return portrait ? portraitScaleType : landscapeScaleType;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(portraitPath) && !TextUtils.isEmpty(landscapePath)
                && portraitScaleType != null && landscapeScaleType != null;
    }
}
