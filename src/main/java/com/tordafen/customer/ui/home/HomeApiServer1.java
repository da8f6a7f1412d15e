/*
 * Retrofit interface holding only getData1, with the same path, username field and result type as
 * HomeApiServer.getData1.
 */
package com.tordafen.customer.ui.home;

import com.tordafen.customer.entity.emptycarlist.EmptycarlistEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface HomeApiServer1 {

    @FormUrlEncoded
    @POST("wx/index.php?a=app_emptyCar_list")
    Observable<EmptycarlistEntity> getData1(@Field("username")String username);
}
