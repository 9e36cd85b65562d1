package com.hs.shenglang.net.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.hs.shenglang.App;
import com.hs.shenglang.bean.LogBean;
import com.hs.shenglang.net.base.BaseBean;
import com.hs.shenglang.utils.ALiUploadManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 描述： gson封装类 </p>
 */
public class GsonTools {

    /**
     * The custom adapter applies only where the requested type is List<AccessConfiguration>; every
     * other type uses Gson's default reflection.
     */
    private static Gson gson = new GsonBuilder().registerTypeAdapter(new TypeToken<List<AccessConfiguration>>() {
    }.getType(), new BansDeserializer()).setPrettyPrinting().create();

    /**
     * On any exception, including malformed JSON, it builds a LogBean with the message, uploads it
     * with the tag room_msg and returns null, so callers cannot tell a parse failure from a JSON
     * null.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return gson.fromJson(json, classOfT);
        } catch (Exception e) {
            LogBean logBean = new LogBean();
            logBean.setDesc("json parse exception:" + e.getMessage());
            ALiUploadManager.getInstance().uploadLogPath(App.getAppContext(), GsonUtils.toJson(logBean), "room_msg");
        }
        return null;
    }

    /**
     * Unlike the Class overload, these Type-based variants let Gson exceptions reach the caller,
     * which is why the list helpers wrap them in their own try blocks.
     */
    public static <T> T fromJson(JsonElement json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    /**
     * Uses the shared instance, so output is pretty-printed across several lines rather than
     * compact.
     */
    public static String toJson(Object src) {
        return gson.toJson(src);
    }

    public static String toJsonWithExposeAnnotation(Object src) {
        return new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()
                .toJson(src);
    }

    /**
     * Reads the top-level id, not one under data; empty input, malformed JSON, a missing key or a
     * non-numeric id all return 0, which matches a real id of 0.
     */
    public static long getDataId(String json) {
        long id = 0;
        if (TextUtils.isEmpty(json))
            return id;
        try {
            JSONObject jb = new JSONObject(json);
            if (jb.has("id")) {
                id = jb.getLong("id");
            }
        } catch (JSONException ex) {
        }
        return id;
    }

    /**
     * Expects data to hold a JSON array. The anonymous ParameterizedType describes
     * ArrayList<clazz>, so Gson builds elements of the given class. Null comes back for empty
     * input, empty data text or malformed outer JSON. A Gson error in the array itself propagates,
     * because the Type overload does not catch it.
     */
    public static <T> List<T> getData(String json, final Class<T> clazz) {
        if (TextUtils.isEmpty(json))
            return null;
        try {
            JSONObject jb = new JSONObject(json);
            String dataString = JSONUtil.getString(jb, "data");
            if (TextUtils.isEmpty(dataString))
                return null;
            return GsonTools.fromJson(dataString, new ParameterizedType() {
                @Override
                public Type getRawType() {
                    return ArrayList.class;
                }

                @Override
                public Type[] getActualTypeArguments() {
                    return new Type[]{clazz};
                }

                @Override
                public Type getOwnerType() {
                    return null;
                }
            });
        } catch (JSONException e) {
            return null;
        }
    }


    /**
     * Same envelope handling as getData but for a single object; because it goes through the Class
     * overload, a malformed payload is logged and turned into null instead of throwing.
     */
    public static <T> T getDataObject(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json))
            return null;
        try {
            JSONObject jb = new JSONObject(json);
            String dataString = JSONUtil.getString(jb, "data");
            if (!TextUtils.isEmpty(dataString)) {
                return GsonTools.fromJson(dataString, clazz);
            }
        } catch (JSONException e) {
            return null;
        }
        return null;

    }

    /**
     * Reads data.next as an int; optInt yields 0 when the value cannot be converted, so 0 stands
     * for absent, unparseable and a real zero alike.
     */
    public static int getNext(String json) {
        if (TextUtils.isEmpty(json))
            return 0;
        try {
            JSONObject jb = new JSONObject(json);
            JSONObject jo = jb.optJSONObject("data");
            if (jo == null)
                return 0;
            if (!jo.has("next"))
                return 0;
            return jo.optInt("next");
        } catch (JSONException e) {
            return 0;
        }
    }

    /**
     * Returns data.version as text; optString turns a JSON number such as 3 into the string "3".
     */
    private static String getVersion(String json) {
        if (TextUtils.isEmpty(json))
            return null;
        try {
            JSONObject jb = new JSONObject(json);
            JSONObject jo = jb.optJSONObject("data");
            if (jo == null)
                return null;
            if (!jo.has("version"))
                return null;
            return jo.optString("version");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Parses the whole string as a bare array, with no data wrapper; Gson failures are printed and
     * turned into null.
     */
    public static <T> List<T> getBeanInArrayData(String json, final Class<T> clazz) {
        if (TextUtils.isEmpty(json))
            return null;
        try {
            return GsonTools.fromJson(json, new ParameterizedType() {
                @Override
                public Type getRawType() {
                    return ArrayList.class;
                }

                @Override
                public Type[] getActualTypeArguments() {
                    return new Type[]{clazz};
                }

                @Override
                public Type getOwnerType() {
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Null comes back for a missing or non-object data, a missing key or bad JSON; numbers and
     * booleans under the key come back in text form through optString.
     */
    public static String getStringValueByKeyFromData(String json, String key) {
        if (TextUtils.isEmpty(json))
            return null;
        try {
            JSONObject jb = new JSONObject(json);
            if (!jb.has("data"))
                return null;
            JSONObject jo = jb.optJSONObject("data");
            if (jo == null)
                return null;
            if (!jo.has(key))
                return null;
            return jo.optString(key);
        } catch (JSONException ex) {
        }
        return null;
    }

    /**
     * Only a Boolean true or the string "true" in any letter case gives true; anything else,
     * including missing data, gives false.
     */
    public static boolean getBooleanValueByKeyFromData(String json, String key) {
        Boolean b = toBoolean(getValueKeyFromData(json, key));
        return (b != null && b) ? true : false;
    }

    /**
     * Returns -1 when the value is missing or cannot be converted, so a stored -1 looks the same.
     * Example: data {"n":"12.9"} gives 12, because toLong parses the text as a double and
     * truncates it.
     */
    public static long getLongValueByKeyFromData(String json, String key) {
        Long l = toLong(getValueKeyFromData(json, key));
        return l != null ? l : -1;
    }

    /**
     * Uses the same -1 sentinel; a stored 3.7 becomes 3 through intValue.
     */
    public static int getIntValueByKeyFromData(String json, String key) {
        Integer i = toInteger(getValueKeyFromData(json, key));
        return i != null ? i : -1;
    }

    /**
     * The -1 sentinel comes back as -1.0 for missing or non-numeric values.
     */
    public static double getDoubleValueByKeyFromData(String json, String key) {
        Double d = toDouble(getValueKeyFromData(json, key));
        return d != null ? d : -1;
    }

    /**
     * Unlike the other lookups, this one only checks for null, so an empty string reaches the
     * JSONObject constructor and throws JSONException, which is printed before null is returned.
     * The raw opt value keeps its org.json type, such as Integer or Double for numbers or a nested
     * JSONObject.
     */
    public static Object getValueKeyFromData(String json, String key) {
        if (json == null)
            return null;
        try {
            JSONObject jb = new JSONObject(json);
            JSONObject jo = jb.optJSONObject("data");
            if (jo == null)
                return null;
            if (!jo.has(key))
                return null;
            return jo.opt(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * The class check runs first, so an unsupported class throws even when the key is absent; a
     * missing value with a supported class returns null.
     */
    public static <T> T getBasicTypeValueByKeyFromData(String json, String key, Class<T> clazz) {
        boolean supported = false;
        for (Class<?> type : SUPPORT_TYPES) {
            if (type.isAssignableFrom(clazz)) {
                supported = true;
                break;
            }
        }
        if (!supported) {
            throw new UnsupportedOperationException("clazz " + clazz.toString() + "is not support");
        }
        Object object = getValueKeyFromData(json, key);
        if (object == null) {
            return null;
        }
        if (clazz.isInstance(object)) {
            return clazz.cast(object);
        }
        // The one conversion allowed: a whole number held as Integer is returned for a Long
        // request by going through its string form, so 42 becomes 42L.
        if(object instanceof Integer && (clazz == Long.class || clazz == long.class)){
            Long l = Long.valueOf(String.valueOf(object));
            return (T) l;
        }

        // Any other mismatch, such as a String value "5" requested as Integer, throws instead of
        // converting.
        throw new UnsupportedOperationException("the field is not " + clazz.toString() + " type");
    }

    /**
     * Lists both the primitive and the boxed form of each type. Every listed class is final or
     * primitive, so isAssignableFrom passes only these exact classes.
     */
    private static final Class<?>[] SUPPORT_TYPES = new Class[]{
            String.class, int.class, long.class, double.class, boolean.class,
            Integer.class, Long.class, Double.class, Boolean.class
    };

    /**
     * Reads an object under a top-level key, not under data. A key that holds an array or a
     * primitive leaves the result null, and Gson failures are logged by the Class overload.
     */
    public static <T> T getObject(String jsonString, String key, Class<T> clazz) {
        if (TextUtils.isEmpty(jsonString))
            return null;
        T t = null;
        try {
            JSONObject jb = new JSONObject(jsonString);
            if (!jb.has(key))
                return t;
            JSONObject jo = jb.optJSONObject(key);
            if (jo != null)
                t = GsonTools.fromJson(jo.toString(), clazz);
        } catch (JSONException j) {

        }
        return t;

    }

    /**
     * Expects every top-level value to be an array and maps each key to its parsed list. Example:
     * {"a":[{...}],"b":[]} gives two entries, with the b list empty. A single non-array value
     * makes getJSONArray throw, and the catch-all then returns null for the whole map rather than
     * a partial one.
     */
    public static <T> Map<String, ArrayList<T>> getDictionaryData(String json, final Class<T> clazz) {
        if (TextUtils.isEmpty(json))
            return null;
        Map<String, ArrayList<T>> map = new HashMap<>();
        try {

            // Built once and reused for every key, since it only describes ArrayList<clazz>.
            ParameterizedType tp = new ParameterizedType() {
                @Override
                public Type getRawType() {
                    return ArrayList.class;
                }

                @Override
                public Type[] getActualTypeArguments() {
                    return new Type[]{clazz};
                }

                @Override
                public Type getOwnerType() {
                    return null;
                }
            };
            JSONObject jb = new JSONObject(json);
            Iterator<String> it = jb.keys();
            while (it.hasNext()) {
                String key = it.next();
                JSONArray jsonArr = jb.getJSONArray(key);
                if (jsonArr != null) {
                    ArrayList<T> list = GsonTools.fromJson(jsonArr.toString(), tp);
                    map.put(key, list);
                }
            }
            return map;
        } catch (Exception e) {
            return null;
        }


    }

    /**
     * Walks data.list. If data is empty text or an array rather than an object, the inner
     * JSONObject constructor throws and the method returns null. A missing list yields empty text,
     * which getJsonList also turns into null.
     */
    public static <T> List<T> getDataInList(String json, final Class<T> clazz) {
        if (TextUtils.isEmpty(json))
            return null;
        try {
            JSONObject jb = new JSONObject(json);
            String dataString = JSONUtil.getString(jb, "data");
            if (dataString == null)
                return null;
            return getJsonList(new JSONObject(dataString).optString("list"), clazz);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Treats data itself as the array, like getData, but goes through getJsonList, so Gson
     * failures become null instead of propagating.
     */
    public static <T> List<T> getDataInList3(String json, final Class<T> clazz) {
        if (TextUtils.isEmpty(json))
            return null;
        try {
            JSONObject jb = new JSONObject(json);
            String dataString = JSONUtil.getString(jb, "data");
            if (dataString == null)
                return null;
            return getJsonList(dataString, clazz);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Reads list from the top level, with no data wrapper.
     */
    public static <T> List<T> getDataInList2(String json, final Class<T> clazz) {
        if (TextUtils.isEmpty(json))
            return null;
        try {
            JSONObject jb = new JSONObject(json);
            return getJsonList(jb.optString("list"), clazz);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Reads the top-level count; a missing or non-numeric count prints the error and returns 0.
     */
    public static int getDataInCount(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return object.getInt("count");
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Same shape as getDataInList but reads data.coupons.
     */
    public static <T> List<T> getDataInCoupons(String json, final Class<T> clazz) {
        if (TextUtils.isEmpty(json))
            return null;
        try {
            JSONObject jb = new JSONObject(json);
            String dataString = JSONUtil.getString(jb, "data");
            if (dataString == null)
                return null;
            return getJsonList(new JSONObject(dataString).optString("coupons"), clazz);
        } catch (JSONException e) {
            return null;
        }

    }

    /**
     * Does the same as getDataInList for any key under data; optString returns empty text for a
     * missing key, and getJsonList turns that into null.
     */
    public static <T> List<T> getListByKeyFromData(String json, String key, final Class<T> clazz) {
        if (TextUtils.isEmpty(json))
            return null;
        try {
            JSONObject jb = new JSONObject(json);
            String dataString = JSONUtil.getString(jb, "data");
            if (dataString == null)
                return null;
            return getJsonList(new JSONObject(dataString).optString(key), clazz);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Stricter than getListByKeyFromData: data must be an object and the key must hold a real JSON
     * array, otherwise null; that array is then written back to text for Gson.
     */
    public static <T> List<T> getListFromFieldInData(String json, final Class<T> clazz, String key) {
        if (json == null)
            return null;
        try {
            JSONObject jb = new JSONObject(json);
            if (!jb.has("data"))
                return null;
            JSONObject jo = jb.optJSONObject("data");
            if (jo == null)
                return null;
            if (!jo.has(key))
                return null;
            JSONArray ja = jo.optJSONArray(key);
            if (ja == null)
                return null;
            return getJsonList(ja.toString(), clazz);
        } catch (JSONException e) {
            return null;
        }

    }

    /**
     * Central list parser used by the data helpers. Empty input and any Gson error both give null,
     * while "[]" gives an empty list, so callers must handle null as well as empty.
     */
    public static <T> ArrayList<T> getJsonList(String json, final Class<T> clazz) {
        if (TextUtils.isEmpty(json))
            return null;
        try {
            return GsonTools.fromJson(json, new ParameterizedType() {
                @Override
                public Type getRawType() {
                    return ArrayList.class;
                }

                @Override
                public Type[] getActualTypeArguments() {
                    return new Type[]{clazz};
                }

                @Override
                public Type getOwnerType() {
                    return null;
                }
            });
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Accepts only a Boolean or the strings "true" and "false" in any case; numbers such as 1 and
     * other strings give null, not false.
     */
    public static Boolean toBoolean(final Object obj) {
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        if (obj instanceof String) {
            final String value = (String) obj;
            if ("true".equalsIgnoreCase(value)) {
                return true;
            }
            if ("false".equalsIgnoreCase(value)) {
                return false;
            }
            return null;
        }
        return null;
    }

    /**
     * Strings go through Double.valueOf, so "1e3" gives 1000.0; non-numeric text gives null rather
     * than an exception.
     */
    public static Double toDouble(final Object obj) {
        if (obj instanceof Double) {
            return (Double) obj;
        }
        if (obj instanceof Number) {
            return ((Number) obj).doubleValue();
        }
        if (obj instanceof String) {
            try {
                final String value = (String) obj;
                return Double.valueOf(value);
            } catch (final NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Numbers are truncated by intValue, so 2.9 gives 2. Strings are parsed as a double first, so
     * "2.9" also gives 2 and "1e3" gives 1000. Out-of-range values do not fail: a long wraps in
     * intValue, while a parsed string clamps in the cast to int.
     */
    public static Integer toInteger(final Object obj) {
        if (obj instanceof Integer) {
            return (Integer) obj;
        }
        if (obj instanceof Number) {
            return ((Number) obj).intValue();
        }
        if (obj instanceof String) {
            try {
                final String value = (String) obj;
                return (int) Double.parseDouble(value);
            } catch (final NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Same approach for long; text is parsed as a double and cast, so "12.5" gives 12 and "abc"
     * gives null.
     */
    public static Long toLong(final Object obj) {
        if (obj instanceof Long) {
            return (Long) obj;
        }
        if (obj instanceof Number) {
            return ((Number) obj).longValue();
        }
        if (obj instanceof String) {
            try {
                final String value = (String) obj;
                return (long) Double.parseDouble(value);
            } catch (final NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns null only for null input; every other object goes through String.valueOf.
     */
    public static String toString(final Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj != null) {
            return String.valueOf(obj);
        }
        return null;
    }

    /**
     * Tolerates a null object; the Boolean returned is never null.
     */
    public static Boolean isJsonObjectHasKey(JsonObject json, String key) {
        return json != null && json.has(key);
    }

    /**
     * Assumes json is non-null; the getters below guard the call with isJsonObjectHasKey first.
     */
    public static JsonElement getValueByKey(JsonObject json, String key) {
        return json.get(key);
    }

    /**
     * A present key is converted with getAsString whatever it holds, which throws for JSON null or
     * a nested object; optString skips JSON null instead.
     */
    public static String getString(JsonObject json, String key, String defaultString) {
        return isJsonObjectHasKey(json, key) ? getValueByKey(json, key).getAsString() : defaultString;
    }

    /**
     * Same pattern for long; a numeric string such as "15" is accepted because getAsLong parses
     * string primitives.
     */
    public static Long getLong(JsonObject json, String key, Long defaultLong) {
        return isJsonObjectHasKey(json, key) ? getValueByKey(json, key).getAsLong() : defaultLong;
    }

    /**
     * Falls back to defaultString for a null json, a missing key or JSON null; any other value
     * goes through getAsString, so numbers become text and objects still throw.
     */
    public static String optString(JsonObject json, String key, String defaultString) {
        String result = defaultString;
        if (json != null) {
            if (json.has(key) && !json.get(key).isJsonNull()) {
                String str = json.get(key).getAsString();
                result = str != null ? str : defaultString;
            }
        }
        return result;
    }

    public static String optString(JsonObject json, String key) {
        return optString(json, key, null);
    }

    /**
     * <p>将data解析为JsonElement<p/>
     *
     * @return JsonElement<br>
     */
    public static JsonElement parseJson(String data) {
        // Malformed text throws a Gson parse exception rather than returning null.
        JsonParser jsonParser = new JsonParser();
        return jsonParser.parse(data);
    }

    /**
     * <p>将JsonObject转换为Map<p/>
     *
     * @return Map<br>
     */
    public static Map<String, String> objectToMap(JsonObject json) {
        // Values are flattened with getAsString: a number 5 becomes "5", while a nested object or
        // a JSON null value throws.
        Map<String, String> map = new HashMap<>();
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                JsonElement value = entry.getValue();
                if (value == null) {
                    continue;
                }
                map.put(entry.getKey(), value.getAsString());
            }
        }
        return map;
    }

    /**
     * Joins the first w candidate of each ws entry, so ws [{cw:[{w:"a"}]},{cw:[{w:"b"}]}] gives
     * "ab". On any error it keeps the text collected so far, so a broken third word still returns
     * the first two.
     */
    public static String parseIatResult(String json) {
        StringBuffer ret = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(json);
            JSONObject joResult = new JSONObject(tokener);

            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 转写结果词，默认使用第一个结果
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();


    }

    /**
     * Parses a bare array into BaseBean elements with the shared Gson; bad JSON is printed and
     * returns null.
     */
    public static List<BaseBean> jsonArrayToList(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, new TypeToken<List<BaseBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Empty text is rejected before parsing, but any text the Gson parser accepts passes, so a
     * bare number such as 42 counts as good JSON and does not prove an object or array.
     */
    public static boolean isGoodJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            new JsonParser().parse(json);
            return true;
        } catch (JsonParseException e) {
            return false;
        }
    }
}
