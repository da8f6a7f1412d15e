/*
 * Declares one Retrofit call, a form-encoded POST that sends the user name as the username field
 * to a path relative to the client's base URL and returns an rx Observable of HuodongListEntity.
 */
package com.tordafen.customer.ui.huodonglist;

import com.tordafen.customer.entity.huodonglist.HuodongListEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface HudongListApiServer {
    @FormUrlEncoded
    @POST("wx/index.php?a=app_activity")
    Observable<HuodongListEntity> getData(@Field("username") String username);
}
