/*
 * Builds the sign-in history request: QiandaojiluLoadData creates a QiandaoriliApiServer from
 * RetrofitManager's client, calls getData with the stored username on an IO thread and delivers
 * the answer or error to the given observer on the Android main thread.
 */
package com.tordafen.customer.ui.qiandao.jilu.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.qiandao.jilu.QiandaoriliApiServer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the sign-in and coin history of one user; the username must be set before
 * QiandaojiluLoadData runs.
 */
public class ImpQiandaojiluLoadData implements QiandaojiluLoadData {

    private String username;


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    @Override
    public void QiandaojiluLoadData(Observer observer) {
        // The username is read when this call runs, so setting it again changes only later
        // requests.
        RetrofitManager.getInstance().getNetControl()
                .create(QiandaoriliApiServer.class)
                .getData(getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
