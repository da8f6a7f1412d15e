/*
 * Sends the message-list request for the stored username through the shared Retrofit client and
 * reports the reply or error to the observer passed in.
 */
package com.tordafen.customer.ui.message_push.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.message_push.MessageService;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the message list of one user; the username must be set before OnMessageData runs.
 */
public class ImpMessage implements IMessage {

    private String username;


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    @Override
    public void OnMessageData(Observer observer) {
        // The network call runs on the IO scheduler and the observer's callbacks arrive on the
        // main thread.
        RetrofitManager.getInstance().getNetControl()
                .create(MessageService.class)
                .getRegister(getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
