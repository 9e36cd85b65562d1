package com.braritec.android.basic.mvp;

/**
 * Marker for a data model that screens read from.
 */
public interface IModel {
}
