/*
 * Builds the planned-bus list request: PlanneOnLoadData creates a PlannebusApiServer from
 * RetrofitManager's client, calls getData with the stored username on an IO thread and hands the
 * answer or error to the given observer on the Android main thread.
 */
package com.tordafen.customer.ui.plannedbus.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.plannedbus.PlannebusApiServer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the planned-bus list; the username must be set before PlanneOnLoadData runs.
 */
public class ImpPlanneBusLoadData implements PlanneBusLoadData {

    private String username;


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    @Override
    public void PlanneOnLoadData(Observer observer) {
        // The username is read at call time, so setting it again changes only later requests.
        RetrofitManager.getInstance().getNetControl()
                .create(PlannebusApiServer.class)
                .getData(getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
