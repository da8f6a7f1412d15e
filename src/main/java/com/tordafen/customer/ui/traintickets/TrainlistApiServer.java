/*
 * Retrofit service with a form-encoded POST to the train search action, sending the from and to
 * station codes and the date, and emitting the parsed TrainlistEntity as an RxJava Observable.
 */
package com.tordafen.customer.ui.traintickets;

import com.tordafen.customer.entity.trainlist.TrainlistEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface TrainlistApiServer {
    @FormUrlEncoded
    @POST("wx/index.php?a=app_tn_search")
    Observable<TrainlistEntity> getData(@Field("fromStationCode") String fromStationCode, @Field("toStationCode") String toStationCode, @Field("trainDate") String trainDate);
}
