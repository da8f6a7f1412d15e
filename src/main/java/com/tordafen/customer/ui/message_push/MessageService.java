/*
 * Retrofit form POST that fetches the push message list for one username and parses the reply into
 * MessageEntity.
 */
package com.tordafen.customer.ui.message_push;

import com.tordafen.customer.entity.message_push.MessageEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MessageService {
    @FormUrlEncoded
    @POST("wx/index.php?a=app_push_list")
    Observable<MessageEntity> getRegister(@Field("username") String username);
}
