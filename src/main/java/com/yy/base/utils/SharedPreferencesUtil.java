/*
 * Thin wrapper over private SharedPreferences files, reached through the application instance, so
 * it works only once that instance exists. Writes use apply, which updates memory at once and
 * saves to disk in the background. Missing keys read as false, 0 or an empty string, so a stored
 * default cannot be told apart from an absent value.
 */
package com.yy.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.base.BaseApplication;

/**
 * The first argument names the preferences file, the second the key.
 */
public class SharedPreferencesUtil {

    private static SharedPreferences sp(String name) {
        return BaseApplication.getINSTANCE().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void saveSPBoolean(String name, String key, boolean value) {
        sp(name).edit().putBoolean(key, value).apply();
    }

    public static boolean getSPBoolean(String name, String key) {
        return sp(name).getBoolean(key, false);
    }

    public static void saveSPLong(String name, String key, long value) {
        sp(name).edit().putLong(key, value).apply();
    }

    public static Long getSPLong(String name, String key) {
        // The default 0L is boxed on return, so the result is never null.
        return sp(name).getLong(key, 0L);
    }

    public static void saveSPString(String name, String key, String value) {
        sp(name).edit().putString(key, value).apply();
    }

    public static String getSPString(String name, String key) {
        return sp(name).getString(key, "");
    }
}
