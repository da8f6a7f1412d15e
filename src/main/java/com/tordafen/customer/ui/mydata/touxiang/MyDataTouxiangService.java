/*
 * Retrofit endpoint that posts form fields lc_title and lc_touxiang and emits the parsed
 * TouxiangEntity reply as an Rx Observable. The parameter named username fills lc_title.
 */
package com.tordafen.customer.ui.mydata.touxiang;

import com.tordafen.customer.entity.touxiang.TouxiangEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MyDataTouxiangService {
    @FormUrlEncoded
    @POST("wx/index.php?a=app_uploads_img")
    Observable<TouxiangEntity> getData(@Field("lc_title") String username, @Field("lc_touxiang") String touxiang);
}
