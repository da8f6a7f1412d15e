/*
 * Retrofit declaration of the form-encoded POST that loads one quote by bj_id as an RxJava
 * Observable of BaojiaxiangqingEntity.
 */
package com.tordafen.customer.ui.baojiaxiangqing;

import com.tordafen.customer.entity.baojiaxiangqing.BaojiaxiangqingEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

 public interface BaojiaxiangqingApiServer {
    @FormUrlEncoded
    @POST("wx/index.php?a=app_lcmx_baojia_show")
    Observable<BaojiaxiangqingEntity> getData(
            @Field("bj_id") String id);
}
