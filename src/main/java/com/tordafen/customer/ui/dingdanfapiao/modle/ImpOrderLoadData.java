/*
 * Fetches the invoice orders for the set username through the app's Retrofit client and hands the
 * response to the given Observer.
 */
package com.tordafen.customer.ui.dingdanfapiao.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.dingdanfapiao.Order3ApiServer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the invoice order lists of one user; the username must be set before BaoJiaLoadData
 * runs.
 */
public class ImpOrderLoadData implements OrderLoadData {

    private String username;


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    @Override
    public void BaoJiaLoadData(Observer observer) {
        // Runs on an io thread and calls the observer on the main thread, so the observer may
        // update views. The username is read when this runs, not when it is set.
        RetrofitManager.getInstance().getNetControl()
                .create(Order3ApiServer.class)
                .getData(getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
