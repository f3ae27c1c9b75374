/*
 * Stand-in for yf.jackio.ffmpeg's FFmpeg (not served here): runs the machine's ffmpeg with the given
 * arguments off the main thread and reports to the handler on the main thread.
 */
package yf.jackio.ffmpeg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpeg {
    private static final FFmpeg INSTANCE = new FFmpeg();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static FFmpeg getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isSupported() {
        try {
            // True only if a local ffmpeg runs -version and exits 0; the library judges support
            // from the device's CPU instead.
            return start("-version").waitFor() == 0;
        } catch (Exception e) {
            return false;
        }
    }

    public void execute(String[] cmd, ExecuteBinaryResponseHandler responseHandler) {
        handler.post(responseHandler::onStart);
        new Thread(() -> {
            String output;
            boolean success;
            try {
                Process process = start(cmd);
                // The output arrives whole, after the process ends, and onProgress is never
                // called, whereas the library reports each output line through it.
                output = new String(process.getInputStream().readAllBytes());
                success = process.waitFor() == 0;
            } catch (Exception e) {
                output = e.toString();
                success = false;
            }
            String message = output;
            boolean succeeded = success;
            handler.post(() -> {
                if (succeeded) {
                    responseHandler.onSuccess(message);
                } else {
                    responseHandler.onFailure(message);
                }
                responseHandler.onFinish();
            });
        }).start();
    }

    private static Process start(String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin"));
        command.addAll(Arrays.asList(args));
        return new ProcessBuilder(command).redirectErrorStream(true).start();
    }
}
