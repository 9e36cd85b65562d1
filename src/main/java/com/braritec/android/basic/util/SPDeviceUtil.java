/*
 * Keeps typed key/value pairs in a private SharedPreferences file of a given name, with one cached
 * wrapper for each file name. getInstance() serves the "sp_device" file, and the package-private
 * getInstance(name) lets other stores reuse the same code under their own file. Every read and
 * write asks the running application for the file again, so a wrapper holds nothing but its name.
 * Writes use apply(), which updates the in-memory copy at once and saves to disk in the
 * background, so a read right after a put already sees the new value.
 */
package com.braritec.android.basic.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Key/value store of the device and the signed-in user, kept in SharedPreferences.
 * SPUtil hands on to another store of this class.
 */
public class SPDeviceUtil {
    private static final String SP_NAME = "sp_device";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy";
    /**
     * Read and written only inside the synchronized getInstance(name); a plain HashMap is not safe
     * to touch from several threads without that lock.
     */
    private static final Map<String, SPDeviceUtil> sInstances = new HashMap<>();

    private final String mName;

    private SPDeviceUtil(String name) {
        mName = name;
    }

    /** The store of the application that runs now (Android keeps one instance of it a name). */
    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(mName, Context.MODE_PRIVATE);
    }

    public static SPDeviceUtil getInstance() {
        return getInstance(SP_NAME);
    }

    /**
     * Lazily creates at most one wrapper for each file name, so repeated calls with the same name
     * return the same object.
     */
    static synchronized SPDeviceUtil getInstance(String name) {
        SPDeviceUtil instance = sInstances.get(name);
        if (instance == null) {
            instance = new SPDeviceUtil(name);
            sInstances.put(name, instance);
        }
        return instance;
    }

    public String getString(String key) {
        // A missing key reads as the empty string rather than null; SharedPreferences throws
        // ClassCastException if the key holds a value of another type, and the other typed getters
        // do the same.
        return sp().getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public long getLong(String key) {
        // A missing key reads as 0L; the getInt overloads likewise fall back to 0 or the given
        // default.
        return sp().getLong(key, 0L);
    }

    public long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public boolean getBool(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void putBool(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return sp().getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public boolean isAgreePrivacy() {
        // Privacy consent reads as false until saveAgreePrivacy has stored a value under its own
        // key.
        return sp().getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public void saveAgreePrivacy(boolean agree) {
        sp().edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }
}
