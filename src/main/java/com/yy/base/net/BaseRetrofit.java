/*
 * Single holder of the ApiService proxy, built lazily from whatever API URL is stored at first
 * use. destroyApi drops it, so the next getApi rebuilds against a newly stored URL. Both methods
 * are synchronized, so a rebuild cannot interleave with a read.
 */
package com.yy.base.net;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The API on the stored API URL, built when first asked after destroyApi.
 */
public class BaseRetrofit {
    private static final BaseRetrofit INSTANCE = new BaseRetrofit();
    private ApiService api;

    public static BaseRetrofit getInstance() {
        return INSTANCE;
    }

    public synchronized ApiService getApi() {
        if (api == null) {
            final Handler handler = new Handler(Looper.getMainLooper());
            // Retrofit rejects an empty or malformed base URL, so getApi throws if no URL is
            // stored yet. The callback executor posts every callback to the main thread.
            api = new Retrofit.Builder()
                    .baseUrl(UrlValueUtils.getApiUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(handler::post)
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }

    public synchronized void destroyApi() {
        api = null;
    }
}
