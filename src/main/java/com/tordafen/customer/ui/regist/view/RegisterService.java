/*
 * Retrofit form-POST call to the app_user_reg action that sends the type, username, phone and
 * password fields. The returned Observable sends nothing until something subscribes to it.
 */
package com.tordafen.customer.ui.regist.view;

import com.tordafen.customer.entity.cityentity.RegisterEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface RegisterService {


    @FormUrlEncoded
    @POST("wx/index.php?a=app_user_reg")
    public Observable<RegisterEntity> getRegister(@Field("type") String type,
                                                  @Field("username") String UserName,
                                                  @Field("phone") String Phone,
                                                  @Field("password") String Password);
}
