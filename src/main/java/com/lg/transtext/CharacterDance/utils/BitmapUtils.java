/*
 * Decodes the image behind a content or file URI. It returns null when the stream cannot be opened
 * or closed, or when the data cannot be decoded.
 */
package com.lg.transtext.CharacterDance.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    //由图片uri得到图片
    public static Bitmap getBitmapByPicUri(Context context, Uri uri) {
        // try-with-resources closes the stream after decoding. An IOException from opening or
        // closing yields null.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
