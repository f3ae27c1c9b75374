/*
 * Stand-in for com.zhihu.matisse (not served here): opens the system's picker for the chosen MIME
 * types and reads the chosen file's path from its result.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private static Context sContext;
    private final Activity mActivity;
    private final Intent mIntent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");

    private Matisse(Activity activity) {
        mActivity = activity;
        sContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public Matisse choose(Set<MimeType> mimeTypes) {
        List<String> names = new ArrayList<>();
        for (MimeType type : mimeTypes) {
            names.add(type.mMimeTypeName);
        }
        mIntent.putExtra(Intent.EXTRA_MIME_TYPES, names.toArray(new String[0]));
        return this;
    }

    public Matisse countable(boolean countable) {
        return this;
    }

    public Matisse maxSelectable(int maxSelectable) {
        // Only allows or forbids multiple picks; the library caps the selection at maxSelectable.
        mIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        return this;
    }

    public Matisse imageEngine(GlideEngine engine) {
        return this;
    }

    public void forResult(int requestCode) {
        mActivity.startActivityForResult(mIntent, requestCode);
    }

    /**
     * Reads only the single data URI of the result; the library reads the list of paths its own
     * picker puts in the result.
     */
    public static List<String> obtainPathResult(Intent data) {
        Uri uri = data.getData();
        if (!"content".equals(uri.getScheme())) {
            return Collections.singletonList(uri.getPath());
        }
        try (Cursor cursor = sContext.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            return Collections.singletonList(cursor.getString(0));
        }
    }
}
