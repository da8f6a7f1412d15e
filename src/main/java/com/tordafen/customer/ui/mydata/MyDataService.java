/*
 * Retrofit endpoint that posts a username form field and emits the parsed MyData reply as an Rx
 * Observable.
 */
package com.tordafen.customer.ui.mydata;

import com.tordafen.customer.entity.mydata.MyData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MyDataService {
    @FormUrlEncoded
    @POST("wx/index.php?a=app_gerenziliao")
    Observable<MyData> getData(@Field("username") String username);
}
