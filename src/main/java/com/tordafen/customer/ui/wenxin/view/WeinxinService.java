/*
 * Retrofit declaration of one form-encoded POST to the app_oauth2 action. Each argument is sent as
 * the form field named in its annotation. The parsed LoginOKEntity comes back as an RxJava
 * Observable that makes the call only when it is subscribed.
 */
package com.tordafen.customer.ui.wenxin.view;

import com.tordafen.customer.entity.loginentity.LoginOKEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface WeinxinService {
    @FormUrlEncoded
    @POST("wx/index.php?a=app_oauth2")
    Observable<LoginOKEntity> getRegister(@Field("openid") String openid,
                                          @Field("wx_nikename") String wx_nikename,
                                          @Field("wx_sex") String wx_sex,
                                          @Field("wx_touxiang") String wx_touxiang);
}
