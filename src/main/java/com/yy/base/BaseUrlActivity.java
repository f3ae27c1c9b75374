/*
 * Activity base that looks up the API base URL over HTTP, trying the second address only when the
 * first gives no answer. Both requests run blocking on one new thread. The listener is called
 * once, on the UI thread, with the first non-empty body or with fail.
 */
package com.yy.base;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Resolves the API URL through the proxy URLs: the proxy answers the API base URL as text.
 */
public class BaseUrlActivity extends BaseActivity {
    /**
     * One client is shared by all subclasses, so its connection pool is reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public interface RequestListener {
        void success(String url);

        void fail();
    }

    //url1 不通时用 url2
    protected void checkUrl(String url1, String url2, RequestListener listener) {
        new Thread(() -> {
            String first = requestUrl(url1);
            String url = first != null ? first : requestUrl(url2);
            runOnUiThread(() -> {
                if (url == null) {
                    listener.fail();
                } else {
                    listener.success(url);
                }
            });
        }).start();
    }

    private String requestUrl(String url) {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            String body = response.body().string().trim();
            // A non-success status, an empty or whitespace-only body, a bad URL or any network
            // error all count as no answer. Any of these makes checkUrl fall through to url2, or
            // to fail.
            return response.isSuccessful() && !body.isEmpty() ? body : null;
        } catch (Exception e) {
            return null;
        }
    }
}
