/*
 * Retrofit interface for the form-encoded login POST. The three arguments become the app_type,
 * username and password fields, and the response is parsed into LoginOKEntity.
 */
package com.tordafen.customer.ui.login;

import com.tordafen.customer.entity.loginentity.LoginOKEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginService {
    @FormUrlEncoded
    @POST("wx/index.php?a=app_user_login")
    Observable<LoginOKEntity> getRegister(@Field("app_type") String app_type, @Field("username") String username, @Field("password") String key);
}
