/*
 * Retrofit service for the daily sign-in: a form-encoded POST of the username field, returning the
 * parsed QiandaoEntity as an RxJava Observable.
 */
package com.tordafen.customer.ui.qiandao;

import com.tordafen.customer.entity.qiandao.QiandaoEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface QiandaoApiServer {

    @POST("wx/index.php?a=app_every_day_sign")
    @FormUrlEncoded
    Observable<QiandaoEntity> getData(@Field("username") String username);
}
