/*
 * Builds the empty-bus list request: FreeDayOnLoadData creates a FreeDayApiServer from
 * RetrofitManager's client, calls getData with the stored username on an IO thread and delivers
 * the answer or error to the given observer on the Android main thread.
 */
package com.tordafen.customer.ui.plannedbus.Freeday.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.plannedbus.Freeday.FreeDayApiServer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the empty-bus list; the username must be set before FreeDayOnLoadData runs.
 */
public class ImpFreeDayLoadData implements FreeDayLoadData {

    private String username;


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    @Override
    public void FreeDayOnLoadData(Observer observer) {
        // The username is read at call time, so setting it again changes only later requests.
        RetrofitManager.getInstance().getNetControl()
                .create(FreeDayApiServer.class)
                .getData(getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
