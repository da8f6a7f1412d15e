/*
 * Declares a Retrofit POST endpoint that sends the phone number as form field username and emits
 * the parsed PalnneBusEntity through an RxJava Observable.
 */
package com.tordafen.customer.ui.plannedbus.Freeday;

import com.tordafen.customer.entity.palnnebusentity.PalnneBusEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface FreeDayApiServer {
    //空车列表
    @FormUrlEncoded
    @POST("wx/index.php?a=app_kongche_list")
    Observable<PalnneBusEntity> getData(@Field("username") String phonenumber);
}
