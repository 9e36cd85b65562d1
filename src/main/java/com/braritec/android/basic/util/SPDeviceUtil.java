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
    private static final Map<String, SPDeviceUtil> sInstances = new HashMap<>();

    private final SharedPreferences mSp;

    private SPDeviceUtil(String name) {
        mSp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPDeviceUtil getInstance() {
        return getInstance(SP_NAME);
    }

    static synchronized SPDeviceUtil getInstance(String name) {
        SPDeviceUtil instance = sInstances.get(name);
        if (instance == null) {
            instance = new SPDeviceUtil(name);
            sInstances.put(name, instance);
        }
        return instance;
    }

    public String getString(String key) {
        return mSp.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return mSp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    public long getLong(String key) {
        return mSp.getLong(key, 0L);
    }

    public long getLong(String key, long defValue) {
        return mSp.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        mSp.edit().putLong(key, value).apply();
    }

    public boolean getBool(String key, boolean defValue) {
        return mSp.getBoolean(key, defValue);
    }

    public void putBool(String key, boolean value) {
        mSp.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return mSp.getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return mSp.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        mSp.edit().putInt(key, value).apply();
    }

    public boolean isAgreePrivacy() {
        return mSp.getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public void saveAgreePrivacy(boolean agree) {
        mSp.edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }
}
