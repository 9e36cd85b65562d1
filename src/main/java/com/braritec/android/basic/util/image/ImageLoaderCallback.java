package com.braritec.android.basic.util.image;

/**
 * Outcome of an image load.
 */
public interface ImageLoaderCallback<L> {
    void onSuccess(L... result);

    void onFailure(L... result);
}
