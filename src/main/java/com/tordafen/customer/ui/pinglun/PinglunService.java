/*
 * Declares the Retrofit call that posts chedui_id and username as form fields to the comment-list
 * endpoint and emits the parsed PinglunEntity through an RxJava Observable.
 */
package com.tordafen.customer.ui.pinglun;

import com.tordafen.customer.entity.pinglun.PinglunEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PinglunService {
    @FormUrlEncoded
    @POST("wx/index.php?a=app_comment_list")
    Observable<PinglunEntity> getRegister(@Field("chedui_id") String chedui_id, @Field("username") String username);
}
