/*
 * Fetches the comment list: OnMessageData passes the stored id and username, in that order, to
 * PinglunService.getRegister, runs the call on an IO thread and delivers its result or error to
 * the given observer on the Android main thread.
 */
package com.tordafen.customer.ui.pinglun.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.pinglun.PinglunService;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the comment list; the id (sent as chedui_id) and the username must be set before
 * OnMessageData runs.
 */
public class Impinglun implements IMessage {

    private String id;
    private String username;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    @Override
    public void OnMessageData(Observer observer) {
        // Both fields are read when the call is made; the argument order must match getRegister,
        // which takes the id before the username, and both are strings, so a swap would still
        // compile.
        RetrofitManager.getInstance().getNetControl()
                .create(PinglunService.class)
                .getRegister(getId(), getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
