/*
 * Stores the whole sticker JSON as one string in SPDeviceUtil under KEY, and each getter reads and
 * parses that string again on every call, then picks out one named array.
 */
package com.hs.shenglang.utils;

import android.text.TextUtils;

import com.braritec.android.basic.util.SPDeviceUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the sticker lists the server sends ({"emoji": [...], "meme": [...], "fun": [...]}).
 */
public class EmojiUtils {

    private static final String KEY = "emoji_info";
    private static final EmojiUtils INSTANCE = new EmojiUtils();

    public static EmojiUtils getInstance() {
        return INSTANCE;
    }

    public void saveInfo(String json) {
        SPDeviceUtil.getInstance().putString(KEY, json);
    }

    public JSONArray getEmoji() {
        return get("emoji");
    }

    public JSONArray getMeme() {
        return get("meme");
    }

    public JSONArray getFun() {
        return get("fun");
    }

    /**
     * @return the stored list, or null when none is stored
     */
    private JSONArray get(String name) {
        // Nothing is cached, so the next read sees a saveInfo at once, at the cost of parsing the
        // full JSON each time.
        String json = SPDeviceUtil.getInstance().getString(KEY);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // optJSONArray gives null when the name is missing or not an array, so a stored object
            // without "fun" makes getFun return null rather than an empty array; malformed JSON
            // also ends in null.
            return new JSONObject(json).optJSONArray(name);
        } catch (JSONException e) {
            return null;
        }
    }
}
