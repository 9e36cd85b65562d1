package com.braritec.android.basic.util.image;

/**
 * Result item handed to ImageLoaderCallback by the Glide strategy.
 */
public class ImageResult {
}
