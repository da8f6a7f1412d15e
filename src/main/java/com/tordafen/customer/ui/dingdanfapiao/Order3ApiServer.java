/*
 * Retrofit declares a form-encoded POST that sends the username field and returns the parsed
 * OrderEntity as an RxJava Observable.
 */
package com.tordafen.customer.ui.dingdanfapiao;

import com.tordafen.customer.entity.orderentity.OrderEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface Order3ApiServer {
    @FormUrlEncoded
    @POST("wx/index.php?a=app_fporder")
    Observable<OrderEntity> getData(@Field("username")String username);
}
