/*
 * Retrofit service that form-encodes six fields and POSTs them to a path relative to the Retrofit
 * base URL. The response is parsed into FreeRideDetalisEntity and delivered through an RxJava
 * Observable.
 */
package com.tordafen.customer.ui.freeride.fleetridedetailsui;

import com.tordafen.customer.entity.freerideentity.FreeRideDetalisEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface FreeRideDetalisApiServer {
  @FormUrlEncoded
  @POST("wx/index.php?a=app_back_post")
  Observable<FreeRideDetalisEntity> getData(@Field("name")String name,
                                            @Field("tel")String tel,
                                            @Field("username")String username,
                                            @Field("c_id")String cid,
                                            @Field("u-id")String uid,
                                            @Field("back_id")String back_id);
}
