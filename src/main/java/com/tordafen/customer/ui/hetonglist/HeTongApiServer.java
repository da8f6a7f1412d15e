/*
 * Retrofit endpoint for the contract list: one form-encoded POST that sends the user name and is
 * answered as an rx Observable of HeTongListEntity.
 */
package com.tordafen.customer.ui.hetonglist;

import com.tordafen.customer.entity.hetonglist.HeTongListEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface HeTongApiServer {

    @FormUrlEncoded
    @POST("wx/index.php?a=app_e_files_pdf")
    Observable<HeTongListEntity> getData(@Field("username") String username);

}
