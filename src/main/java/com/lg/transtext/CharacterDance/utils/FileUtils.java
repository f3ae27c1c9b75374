/*
 * Resolves a URI to a file-system path. Non-content URIs return their path part directly, while
 * content URIs are queried for the MediaStore DATA column.
 */
package com.lg.transtext.CharacterDance.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class FileUtils {

    //content 或 file uri 的文件路径
    public static String getPathByUri(Context context, Uri uri) {
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // Returns null when the provider gives no cursor or no row. The cursor is closed by
            // the try block.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
