/*
 * Retrofit declaration of the password reset call: a form-encoded POST, resolved against the
 * client's base URL, that sends phone and lc_password and emits the parsed LoginEntity as an
 * RxJava Observable.
 */
package com.tordafen.customer.ui.updatapwd;

import com.tordafen.customer.entity.loginentity.LoginEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface UpdataService {



    @FormUrlEncoded
    @POST("wx/index.php?a=app_user_resetpwd")
    Observable<LoginEntity> getRegister(@Field("phone") String phone,
                                        @Field("lc_password") String password);

}
