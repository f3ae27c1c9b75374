/*
 * Retrofit description of two endpoints, with paths relative to the stored base URL. Both answer
 * with the BaseResult envelope, and getLoadData sends its five arguments as form fields.
 */
package com.yy.base.net;

import com.yy.base.entity.BaseResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {

    //注册应用，取加载数据
    @FormUrlEncoded
    @POST("app/loadData")
    Call<BaseResult> getLoadData(@Field("packageName") String packageName, @Field("version") String version,
                                 @Field("channel") String channel, @Field("appName") String appName,
                                 @Field("uuid") String uuid);

    //协议文案
    @GET("app/article")
    Call<BaseResult> getArticle();
}
