/*
 * Stand-in for yf.jackio.ffmpeg's ExecuteBinaryResponseHandler (not served here): callbacks of one
 * ffmpeg run, called on the main thread; override what you need.
 */
package yf.jackio.ffmpeg;

public class ExecuteBinaryResponseHandler {
    public void onStart() {
    }

    public void onProgress(String message) {
    }

    public void onSuccess(String message) {
    }

    public void onFailure(String message) {
    }

    public void onFinish() {
    }
}
