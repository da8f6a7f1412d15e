/*
 * Retrofit service with one form-encoded POST that sends car_id and emits the response as an
 * RxJava Observable of DelCarEntity.
 */
package com.tordafen.customer.ui.plannedbus.carxiangqing;

import com.tordafen.customer.entity.carxiangqingentity.DelCarEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface DelCarApiServer {
    @FormUrlEncoded
    @POST("wx/index.php?a=app_cd_car_show")
    Observable<DelCarEntity> getData(@Field("car_id") String car_id);
}
