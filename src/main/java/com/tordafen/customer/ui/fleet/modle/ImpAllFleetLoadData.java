/*
 * Fetches the fleet list for the set username through the app's Retrofit client and hands the
 * response to the given Observer.
 */
package com.tordafen.customer.ui.fleet.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.fleet.AllFleetApiServer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the fleet-hall list; the username must be set before AllFleetLoadData runs.
 */
public class ImpAllFleetLoadData implements AllFleetLoadData {

    private String username;


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    @Override
    public void AllFleetLoadData(Observer observer) {
        // Runs on an io thread and calls the observer on the main thread, so the observer may
        // update views. The username is read at call time.
        RetrofitManager.getInstance().getNetControl()
                .create(AllFleetApiServer.class)
                .getData(getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
