/*
 * Sends the activity-list request for the stored username through the shared Retrofit client and
 * reports the reply or error to the observer passed in.
 */
package com.tordafen.customer.ui.huodonglist.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.huodonglist.HudongListApiServer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the activity list; the username must be set before HudongLoadData runs.
 */
public class ImpHudongLoadData implements HudongLoadData {

    private String username;


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    @Override
    public void HudongLoadData(Observer observer) {
        // A service proxy is created per call; the request runs on the IO scheduler and its
        // callbacks arrive on the main thread.
        RetrofitManager.getInstance().getNetControl()
                .create(HudongListApiServer.class)
                .getData(getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
