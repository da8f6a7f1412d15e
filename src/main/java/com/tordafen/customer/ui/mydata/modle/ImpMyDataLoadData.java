/*
 * Builds the profile request from the stored username: MyDataLoadData creates a MyDataService from
 * the Retrofit client of RetrofitManager.getInstance(), runs getData on an IO thread and delivers
 * the result or error to the given observer on the Android main thread.
 */
package com.tordafen.customer.ui.mydata.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.mydata.MyDataService;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the profile of one user; the username must be set before MyDataLoadData runs.
 */
public class ImpMyDataLoadData implements MyDataLoadData {

    private String username;


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    @Override
    public void MyDataLoadData(Observer observer) {
        // The username is read when this call is made, so a later setUsername affects only later
        // requests.
        RetrofitManager.getInstance().getNetControl()
                .create(MyDataService.class)
                .getData(getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
