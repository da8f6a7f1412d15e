/*
 * Declares the Retrofit call that posts the user name as a form field to the kongche list endpoint
 * and emits the parsed PalnneBusEntity through an RxJava Observable.
 */
package com.tordafen.customer.ui.plannedbus;

import com.tordafen.customer.entity.palnnebusentity.PalnneBusEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PlannebusApiServer {
    @FormUrlEncoded
    @POST("wx/index.php?a=app_kongche_list")
    Observable<PalnneBusEntity> getData(@Field("username") String username);

}
