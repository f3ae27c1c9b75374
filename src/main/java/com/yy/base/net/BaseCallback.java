/*
 * Turns Retrofit's two callbacks into onSuccess and onFailed, so subclasses see exactly one of
 * them per request.
 */
package com.yy.base.net;

import com.yy.base.entity.BaseResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Splits an answer into success (the success code) and failure; a failed request has no result.
 */
public abstract class BaseCallback implements Callback<BaseResult> {

    protected abstract void onSuccess(BaseResult result);

    protected abstract void onFailed(BaseResult result, String msg);

    @Override
    public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
        BaseResult result = response.body();
        if (result == null) {
            // A non-2xx status leaves the body null, and the message is only the code, e.g. "HTTP
            // 500".
            onFailed(null, "HTTP " + response.code());
        } else if (result.getCode() == BaseResult.SUCCESS) {
            onSuccess(result);
        } else {
            // A server-level failure keeps the result, so callers can read its code.
            onFailed(result, result.getMsg());
        }
    }

    @Override
    public void onFailure(Call<BaseResult> call, Throwable t) {
        // Covers network and conversion errors. The message may be null.
        onFailed(null, t.getMessage());
    }
}
