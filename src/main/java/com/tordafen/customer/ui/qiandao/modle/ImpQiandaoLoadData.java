/*
 * Builds the daily sign-in request: QiandaoLoadData creates a QiandaoApiServer from
 * RetrofitManager's client, calls getData with the stored username on an IO thread and hands the
 * answer or error to the given observer on the Android main thread.
 */
package com.tordafen.customer.ui.qiandao.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.qiandao.QiandaoApiServer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the daily sign-in; the username must be set before QiandaoLoadData runs.
 */
public class ImpQiandaoLoadData implements QiandaoLoadData {

    private String username;


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    @Override
    public void QiandaoLoadData(Observer observer) {
        // The username is read at call time, so setting it again changes only later requests.
        RetrofitManager.getInstance().getNetControl()
                .create(QiandaoApiServer.class)
                .getData(getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
