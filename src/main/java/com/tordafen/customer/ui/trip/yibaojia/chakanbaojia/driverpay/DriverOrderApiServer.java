/*
 * Retrofit service with one form-encoded POST call, returning the parsed DriverPayEntity as an
 * RxJava Observable.
 */
package com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.driverpay;

import com.tordafen.customer.entity.driverpay.DriverPayEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface DriverOrderApiServer {

    /**
     * The relative path is resolved against the base URL of the Retrofit instance that creates
     * this service.
     */
    @POST("wx/index.php?a=app_order_zhifu_4")
    @FormUrlEncoded
    Observable<DriverPayEntity> getData(@Field("order_id") String order_id, @Field("bj_id") String bj_id, @Field("bj_uid") String bj_uid, @Field("username") String username);


}
