/*
 * Declares a Retrofit call that posts the username as a form field and emits the parsed
 * BaoJiaEntity through an RxJava Observable.
 */
package com.tordafen.customer.ui.trip.yibaojia;

import com.tordafen.customer.entity.baojia.BaoJiaEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface BaoJiaApiServer {
    @FormUrlEncoded
    @POST("wx/index.php?a=app_lcmx_order_list")
    Observable<BaoJiaEntity> getData(@Field("username") String username);
}
