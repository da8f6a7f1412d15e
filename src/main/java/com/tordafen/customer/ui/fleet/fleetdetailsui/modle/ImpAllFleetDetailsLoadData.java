/*
 * Loads fleet details for the car id stored here. It creates the details API service from the
 * shared Retrofit client, runs the request on the IO scheduler and delivers the result to the
 * given observer on the Android main thread.
 */
package com.tordafen.customer.ui.fleet.fleetdetailsui.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.fleet.fleetdetailsui.AllFleetDetailsApiServer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpAllFleetDetailsLoadData implements AllFleetDetailsLoadData {

    /**
     * Read only when a request is built, so setCarid must come before AllFleetDetailsLoadData.
     */
    private String carid;

    public String getCarid() {
        return carid;
    }

    public void setCarid(String carid) {
        this.carid = carid;
    }

    @Override
    public void AllFleetDetailsLoadData(Observer observer) {
        RetrofitManager
                .getInstance()
                .getNetControl()
                .create(AllFleetDetailsApiServer.class)
                .getData(getCarid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
