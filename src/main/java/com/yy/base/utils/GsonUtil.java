/*
 * One shared Gson converts to and from JSON. GsonToBean returns null for null input and throws on
 * malformed JSON.
 */
package com.yy.base.utils;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String GsonToString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
