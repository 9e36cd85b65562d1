/*
 * Reads a text file from the app's assets as UTF-8, line by line, and joins the lines into one
 * string.
 */
package com.hs.shenglang.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class GetJsonDataUtil {

    /**
     * @return the text of the asset fileName, or "" when it cannot be read
     */
    public String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        // try-with-resources closes the reader, and with it the asset stream, on success and on
        // error alike.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks and none are added back, so "{\n}" comes out as
                // "{}".
                sb.append(line);
            }
        } catch (IOException e) {
            return "";
        }
        return sb.toString();
    }
}
