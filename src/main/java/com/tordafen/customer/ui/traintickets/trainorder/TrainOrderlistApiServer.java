/*
 * Retrofit definition of the form-encoded POST that fetches a user's train orders, sent by
 * username, as an Observable.
 */
package com.tordafen.customer.ui.traintickets.trainorder;

import com.tordafen.customer.entity.trainorder.TrainOderEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface TrainOrderlistApiServer {
    @FormUrlEncoded
    @POST("wx/index.php?a=app_tn_train_orderList")
    Observable<TrainOderEntity> getData(@Field("username") String username);
}
