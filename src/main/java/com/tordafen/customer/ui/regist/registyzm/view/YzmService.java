/*
 * Retrofit call that form-posts gryhphone to the app_shoujiregist action and emits the parsed
 * Phoneyzm.
 */
package com.tordafen.customer.ui.regist.registyzm.view;

import com.tordafen.customer.entity.yzm.Phoneyzm;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface YzmService {

    @FormUrlEncoded
    @POST("wx/index.php?a=app_shoujiregist")
    public Observable<Phoneyzm> getphoneyzm(@Field("gryhphone") String gryhphone);
}
