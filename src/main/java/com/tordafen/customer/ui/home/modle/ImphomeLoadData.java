/*
 * Sends two separate requests for the same stored username through the shared Retrofit client,
 * each through its own service interface, and reports each to the observer passed in.
 */
package com.tordafen.customer.ui.home.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.home.HomeApiServer;
import com.tordafen.customer.ui.home.HomeApiServer1;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the home tab: HomeLoadData fetches the banner, HomeLoadData1 the empty-car list;
 * the username must be set before either runs.
 */
public class ImphomeLoadData implements HomeLoadData {

    private String username;


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    @Override
    public void HomeLoadData(Observer observer) {
        // The network call runs on the IO scheduler, and observeOn moves the callbacks to the main
        // thread so the observer can touch views.
        RetrofitManager.getInstance().getNetControl()
                .create(HomeApiServer.class)
                .getData(getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void HomeLoadData1(Observer observer) {
        // This call is scheduled the same way but goes through HomeApiServer1's getData1. It does
        // not depend on HomeLoadData, so a caller can start either one or both, and each observer
        // gets only its own reply.
        RetrofitManager.getInstance().getNetControl()
                .create(HomeApiServer1.class)
                .getData1(getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
