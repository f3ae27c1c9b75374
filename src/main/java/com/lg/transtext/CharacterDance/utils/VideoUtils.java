/*
 * Grabs one frame of a video as a bitmap, returning null if the source cannot be opened or read.
 */
package com.lg.transtext.CharacterDance.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.IOException;

public class VideoUtils {

    //视频的一帧
    public static Bitmap getBitmapByUri(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            // With no time argument, the retriever picks a representative frame, which is not
            // necessarily the first.
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The retriever is released on every path. The IOException that release declares is
            // ignored.
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }
}
