/*
 * Static string helpers: turning a flat JSON object into key-sorted string maps, building GET
 * query strings, trimming numeric text and long names, building styled notices with Html, and
 * mapping a number to a level. getH5Version keeps its result in the static h5Version and otherwise
 * reads the app init info through SaveBeanUtils. The other methods keep no state and work only on
 * their arguments.
 */
package com.hs.shenglang.utils;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.hs.shenglang.bean.AppInitInfoBean;
import com.hs.shenglang.ui.room.RoomYunxinUtils;
import com.hs.shenglang.yunxin.CustomRoomMsgExtBean;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.SPDeviceUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class StringUtils {
    public static String h5Version;


    /**
     * Removes each "null," before splitting, so "a,null,b" gives [a, b]; a trailing "null" with no
     * comma stays. The list from Arrays.asList is fixed-size, so callers cannot add to it or
     * remove from it.
     */
    public static List<String> getSplitStr(String searchData) {
        String s = searchData.replace("null,", "");
        LogUtils.i("StringUtils", "searchData :" + s);
        return Arrays.asList(s.split(","));

    }

    /**
     * Every value is turned into text with ""+value, so a nested object becomes its JSON text and
     * JSON null becomes "null". If parsing fails, the entries added so far are returned, which is
     * an empty map when the string itself is not valid JSON.
     */
    public static SortedMap<String, Object> jsonToSortedMap(String jsonStr) {
        SortedMap<String, Object> map = new TreeMap<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                if (jsonObject.has(key)) {
                    Object value = jsonObject.get(key);
                    map.put(key, "" + value);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Gives exactly the same map as jsonToSortedMap for the same input.
     */
    public static SortedMap<String, Object> jsonToMap(String jsonStr) {
        SortedMap<String, Object> map = new TreeMap<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                if (jsonObject.has(key)) {
                    Object value = jsonObject.get(key);
                    map.put(key, "" + value);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Same parsing and stringifying, typed as Map<String, String>; the TreeMap still returns keys
     * in sorted order.
     */
    public static Map<String, String> jsonToMapString(String jsonStr) {
        Map<String, String> map = new TreeMap<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                if (jsonObject.has(key)) {
                    Object value = jsonObject.get(key);
                    map.put(key, "" + value);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * {"a":1,"b":"x"} gives "?a=1&b=x&timestamp=N". The timestamp is always appended, even when
     * parsing fails, so the result never ends in '&'.
     */
    public static String jsonToGetParam(String jsonStr) {
        StringBuffer result = new StringBuffer("?");
        try {

            JSONObject jsonObject = new JSONObject(jsonStr);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                if (jsonObject.has(key)) {
                    Object value = jsonObject.get(key);
                    // Keys go in raw and only values are URL-encoded, so a value "a b" becomes
                    // "a+b".
                    result.append(key).append("=").append(encodeParam(value)).append("&");
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends current seconds minus the stored appTimeStamp offset; for example, 1000 s now with
        // appTimeStamp 100 gives timestamp=900.
        result.append("timestamp=").append(System.currentTimeMillis() / 1000 - SPDeviceUtil.getInstance().getLong("appTimeStamp"));
        return result.toString();
    }

    /**
     * Returns the unencoded text if the charset is rejected.
     */
    private static String encodeParam(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }


    /**
     * 去掉数字字符串末尾的 .0 或 .00
     */
    public static String floatToNumberString(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String str2;
        String str3;
        // "1.0" ends in ".0", so every ".0" in the string is removed and the result is "1"; this
        // branch returns early.
        if (str.length() > 2) {
            str2 = str.substring(str.length() - 2, str.length());
            LogUtils.i("floatToNumberString", "str :" + str + "--str2 ：" + str2);
            if (str2.indexOf(".0") != -1) {
                return str.replace(".0", "");
            }
        }
        // "2.00" ends in "00", not ".0", so the first check misses and this one removes ".00" to
        // give "2".
        if (str.length() > 3) {
            str3 = str.substring(str.length() - 3, str.length());
            LogUtils.i("floatToNumberString", "str :" + str + "--str3 ：" + str3);
            if (str3.indexOf(".00") != -1) {
                str = str.replace(".00", "");
            }
        }

        return str;
    }

    /**
     * Keeps at most 5 characters: "abcdefg" becomes "abcde...", and a name of exactly 5 characters
     * is returned unchanged.
     */
    public static String getName(String n) {
        String s = n;
        if (n.length() > 5) {
            s = n.substring(0, 5) + "...";
            return s;
        }
        return s;
    }

    /**
     * Same as getName with a limit of 8: "abcdefghij" becomes "abcdefgh...".
     */
    public static String getName8(String n) {
        String s = n;
        if (n.length() > 8) {
            s = n.substring(0, 8) + "...";
            return s;
        }
        return s;
    }

    /**
     * Returns null when bean is null or its type matches none of the four turntable types;
     * contentStr is used only by the win and eliminate messages, shown in yellow.
     */
    public static Spanned getContentStr(CustomRoomMsgExtBean bean, String contentStr) {
        Spanned fromHtml = null;
        if (bean != null) {
            if (bean.getType().equals(RoomYunxinUtils.TURNTABLE_WIN)) {
                fromHtml = Html.fromHtml("<font color ='#FFDB06'>" + contentStr + "</font>" + "为本次大比拼的获胜者，赢得了全部能量~");
            } else if (bean.getType().equals(RoomYunxinUtils.TURNTABLE_LAUNCH)) {
                fromHtml = Html.fromHtml("新一局" + "<font color ='#FFDB06'>能量大比拼</font>" + "开启了，快来玩吧~");
            } else if (bean.getType().equals(RoomYunxinUtils.TURNTABLE_START)) {
                fromHtml = Html.fromHtml("新一局" + "<font color ='#FFDB06'>能量大比拼</font>" + "已开始，快来看看谁是最后大赢家~");
            } else if (bean.getType().equals(RoomYunxinUtils.TURNTABLE_ELIMINATE)) {
                fromHtml = Html.fromHtml("<font color ='#FFDB06'>" + contentStr + "</font>" + "被淘汰了，太可惜了，要继续加油~");
            }
        }
        return fromHtml;
    }

    /**
     * 给URL 追加一条参数，判断是不是存在？号再追加 ？号或 &
     */
    public static String appendQueryParam(String baseUrl, String key, String value){
        if (baseUrl == null || key == null || value == null){
            return null;
        }
        if (baseUrl.contains("?")) {
            return  baseUrl + "&" + key + "=" + value;
        } else {
            return baseUrl + "?" + key + "=" + value;
        }
    }

    /**获取H5版本号
     */
    public static String getH5Version() {

        // Only a non-empty cached value is served, so an empty version from the config is looked
        // up again on the next call.
        if(!TextUtils.isEmpty(h5Version)){
            return h5Version;
        }

        AppInitInfoBean appInitInfoBean = SaveBeanUtils.getInstance().getAppInitInfoBean();
        // Without init info or configure, returns the current cache as it is, which is null if it
        // was never set.
        if (appInitInfoBean == null || appInitInfoBean.getConfigure() == null) {
            return h5Version;
        }
        h5Version = appInitInfoBean.getConfigure().getWebview_version();
        return h5Version;
    }

    /**根据数值获取等级，每20为一级，最高5级
     */
    public static int getRrade(int value){
        // Each band covers 20 values: 15 gives 1 and 45 gives 3. Anything outside 1 to 80,
        // including 0, negatives and 81 and up, falls through to 5.
        if (1<=value && value <=20){
            return 1;
        }else if (21<= value && value <=40){
            return 2;
        }
        else if (41<= value && value <=60){
            return 3;
        }
        else if (61<= value && value <=80){
            return 4;
        }
        else {
            return 5;
        }

    }
}
