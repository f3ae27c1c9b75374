/*
 * Reads the app's version name and its CHANNEL manifest meta-data, returning an empty string when
 * the package info cannot be found.
 */
package com.yy.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class SystemUtil {

    //版本号
    public static String getAppVersion(Context context) {
        try {
            // versionName itself may be null if the manifest sets none.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    //渠道，清单的 CHANNEL
    public static String getAppChannelData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // getString returns only string entries. A missing or non-string CHANNEL, such as a
            // number, yields "".
            return info.metaData == null ? "" : info.metaData.getString("CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
