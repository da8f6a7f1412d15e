/*
 * Carries the three values a coupon redemption needs and runs the request. KeyLoadData builds
 * KeyCouponApiServer from the shared Retrofit instance, performs the call on the io scheduler, and
 * delivers the result or error to the observer on the Android main thread.
 */
package com.tordafen.customer.ui.alipay.keyongcoupon.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.alipay.keyongcoupon.KeyCouponApiServer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for redeeming a coupon on a paid order; username, order number and coupon id must be
 * set before KeyLoadData runs.
 */
public class ImpKeyLoadData implements KeyLoadData {

    private String username;
    private String ordernumber;
    private String id;


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    @Override
    public void KeyLoadData(Observer observer) {
        // Each call creates a new service proxy and a new subscription, and it reads the fields at
        // call time, so setters called later change what the next request sends.
        RetrofitManager.getInstance().getNetControl()
                .create(KeyCouponApiServer.class)
                .getData(getUsername(), getOrdernumber(), getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
