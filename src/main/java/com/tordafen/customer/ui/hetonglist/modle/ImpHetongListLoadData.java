/*
 * Sends the contract-list request for the stored username through the shared Retrofit client and
 * hands the reply or error to the caller's observer.
 */
package com.tordafen.customer.ui.hetonglist.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.hetonglist.HeTongApiServer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the contract list of one user; the username must be set before HetongListLoadData
 * runs.
 */
public class ImpHetongListLoadData implements HetongListLoadData {

    private String username;


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    @Override
    public void HetongListLoadData(Observer observer) {
        // A new service proxy is made on each call; subscribeOn runs the network work on the IO
        // scheduler and observeOn delivers callbacks on the main thread, so the observer may
        // update views.
        RetrofitManager.getInstance().getNetControl()
                .create(HeTongApiServer.class)
                .getData(getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
