/*
 * Retrofit service that posts the username form field to the history endpoint and emits the parsed
 * QidadaojiluEntity through an RxJava Observable.
 */
package com.tordafen.customer.ui.qiandao.jilu;

import com.tordafen.customer.entity.qiandao.QidadaojiluEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface QiandaoriliApiServer {
    @FormUrlEncoded
    @POST("wx/index.php?a=app_cowbi_history")
    Observable<QidadaojiluEntity>getData(@Field("username")String phone);
}
