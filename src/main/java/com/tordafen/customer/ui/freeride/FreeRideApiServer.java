/*
 * Retrofit declaration of the free-ride list request: a form-encoded POST carrying the user name.
 * Its response is parsed into a FreeRideEntity and emitted through an Observable.
 */
package com.tordafen.customer.ui.freeride;

import com.tordafen.customer.entity.freerideentity.FreeRideEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface FreeRideApiServer {
    @FormUrlEncoded
    @POST("wx/index.php?a=app_sfcgo")
    Observable<FreeRideEntity> getData(@Field("username") String username);
}
