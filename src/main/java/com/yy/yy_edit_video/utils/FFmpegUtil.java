/*
 * Builds ffmpeg argument arrays; each path is one element, so spaces in paths need no quoting.
 */
package com.yy.yy_edit_video.utils;

/**
 * ffmpeg arguments, without the program's name.
 */
public class FFmpegUtil {

    //去除原声
    public static String[] removeVoice(String videoPath, String outputPath) {
        return new String[]{"-i", videoPath, "-an", "-c:v", "copy", outputPath};
    }

    //配音：视频配上录音
    public static String[] dubbing(String audioPath, String videoPath, String outputPath) {
        // Keeps the video's first video stream and the recording's first audio stream, ending at
        // the shorter of the two.
        return new String[]{"-i", videoPath, "-i", audioPath, "-map", "0:v:0", "-map", "1:a:0",
                "-c:v", "copy", "-c:a", "aac", "-shortest", outputPath};
    }
}
