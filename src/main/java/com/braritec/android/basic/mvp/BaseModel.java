package com.braritec.android.basic.mvp;

/**
 * Base of the app's models.
 */
public class BaseModel implements IModel {
}
