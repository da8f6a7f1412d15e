/*
 * Retrofit form-POST endpoint that sends a phone number as the field gryhphone and emits the
 * Phoneyzm reply.
 */
package com.tordafen.customer.ui.regist.registyzm;

import com.tordafen.customer.entity.yzm.Phoneyzm;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface RegistService {

    @FormUrlEncoded
    @POST("wx/index.php?a=app_shoujiregist")
    public Observable<Phoneyzm> getphoneyzm(@Field("gryhphone") String gryhphone);

}
