/*
 * Declares a form-encoded POST to the app_e_account action that sends six text fields. The reply
 * arrives as a single Phoneyzm through an RxJava Observable.
 */
package com.tordafen.customer.ui.shiming;

import com.tordafen.customer.entity.yzm.Phoneyzm;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ShimingService1 {

    @FormUrlEncoded
    @POST("wx/index.php?a=app_e_account")
    Observable<Phoneyzm> getRegister(@Field("permobile") String permobile, @Field("pername") String pername, @Field("peridNo") String peridNo, @Field("username") String username, @Field("type") String type, @Field("perArea") String perArea);


}
