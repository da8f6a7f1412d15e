/*
 * Fetches one user's train orders. The username set through setUsername is passed to
 * TrainOrderlistApiServer.getData, subscribed on the io scheduler and observed on the Android main
 * thread, so the Observer can update views directly.
 */
package com.tordafen.customer.ui.traintickets.trainorder.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.traintickets.trainorder.TrainOrderlistApiServer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the train orders of one user; the username must be set before BaoJiaLoadData runs.
 */
public class ImpTrianlistData implements BaoJiaLoadData {

    private String username;


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    @Override
    public void BaoJiaLoadData(Observer observer) {
        // A username that is still null when this runs is passed to getData as null.
        RetrofitManager.getInstance().getNetControl()
                .create(TrainOrderlistApiServer.class)
                .getData(getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
