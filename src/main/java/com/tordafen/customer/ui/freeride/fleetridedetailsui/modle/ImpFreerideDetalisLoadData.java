/*
 * Sends a free-ride reservation built from six values through the app's Retrofit client and hands
 * the response to the given Observer. The setters only store values; nothing is sent until
 * FreeRideDetalisLoadData runs.
 */
package com.tordafen.customer.ui.freeride.fleetridedetailsui.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.freeride.fleetridedetailsui.FreeRideDetalisApiServer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for a free-ride reservation; every value must be set before FreeRideDetalisLoadData
 * runs.
 */
public class ImpFreerideDetalisLoadData implements FreeRideDetalisLoadData {

    /**
     * The six fields go to getData in the order they are declared: name, tel, username, c_id,
     * u_id, back_id. Swapping two of them here or in the call changes what is sent.
     */
    private String name;
    private String tel;
    private String username;
    private String c_id;
    private String u_id;
    private String back_id;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getBack_id() {
        return back_id;
    }

    public void setBack_id(String back_id) {
        this.back_id = back_id;
    }


    @Override
    public void FreeRideDetalisLoadData(Observer observer) {
        // Sent on an io thread, with the observer called on the main thread. The values are read
        // when this runs, so each call sends the values set at that moment.
        RetrofitManager.getInstance().getNetControl()
                .create(FreeRideDetalisApiServer.class)
                .getData(getName(), getTel(), getUsername(), getC_id(), getU_id(), getBack_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
