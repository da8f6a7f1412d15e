/*
 * Fetches the free-ride list for the set username through the app's Retrofit client and hands the
 * response to the given Observer.
 */
package com.tordafen.customer.ui.freeride.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.freeride.FreeRideApiServer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the free-ride list; the username must be set before FreeRideLoadData runs.
 */
public class ImpFreerideLoadData implements FreeRideLoadData {

    private String username;


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    @Override
    public void FreeRideLoadData(Observer observer) {
        // Runs on an io thread and calls the observer on the main thread, so the observer may
        // update views. The username is read at call time.
        RetrofitManager.getInstance().getNetControl()
                .create(FreeRideApiServer.class)
                .getData(getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
