/*
 * Stores the API base URL in the "ApiUrl" preferences file under the key "apiUrl". apply makes a
 * new value readable at once.
 */
package com.yy.base.net;

import com.yy.base.utils.SharedPreferencesUtil;

/**
 * The API base URL, kept across starts; "" when none is resolved yet.
 */
public class UrlValueUtils {

    public static String getApiUrl() {
        return SharedPreferencesUtil.getSPString("ApiUrl", "apiUrl");
    }

    public static void setApiUrl(String url) {
        SharedPreferencesUtil.saveSPString("ApiUrl", "apiUrl", url);
    }
}
