/*
 * Retrofit endpoints of the home screen. Each one POSTs username as a form field to a fixed
 * relative path and returns an RxJava Observable of the parsed body.
 */
package com.tordafen.customer.ui.home;

import com.tordafen.customer.entity.emptycarlist.EmptycarlistEntity;
import com.tordafen.customer.entity.home.Banner1;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface HomeApiServer {
    @FormUrlEncoded
    @POST("wx/index.php?a=app_carousel")
    Observable<Banner1> getData(@Field("username") String username);
    @FormUrlEncoded
    @POST("wx/index.php?a=app_emptyCar_list")
    Observable<EmptycarlistEntity> getData1(@Field("username")String username);
}
