/*
 * Turns a JSON array into a list of AccessConfiguration by handing each object element back to the
 * Gson context; GsonTools registers it for that list type.
 */
package com.hs.shenglang.net.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BansDeserializer implements JsonDeserializer<List<AccessConfiguration>> {
    @Override
    public List<AccessConfiguration> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Stays null when the input is not an array, so callers get null rather than an empty
        // list.
        List<AccessConfiguration> accessConfig = null;
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            accessConfig = new ArrayList<AccessConfiguration>();
            for (int i = 0; i < array.size(); i++) {
                // Elements that are not objects, such as numbers or nulls, are skipped, so the
                // result can be shorter than the array.
                if (array.get(i).isJsonObject())
                    accessConfig.add(context.deserialize(
                            array.get(i).getAsJsonObject(), AccessConfiguration.class));
            }
        }
        return accessConfig;
    }
}
