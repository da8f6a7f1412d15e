/*
 * Sends the contract signing request for the set order id and username through the app's Retrofit
 * client and hands the response to the given Observer.
 */
package com.tordafen.customer.ui.contract.qrcontract.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.contract.qrcontract.view.QRContractApiServer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the contract signing request; the order id and the username must be set before
 * QRContractLoadData runs.
 */
public class ImpQRContractLoadData implements QRContractLoadData {

    /**
     * Passed to getData in this order: order id first, then username.
     */
    private String orderid;
    private String username;


    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    @Override
    public void QRContractLoadData(Observer observer) {
        // The request runs on an io thread and the observer is called on the Android main thread,
        // so it may update views. The values are read when this runs, so setting them afterwards
        // changes only later calls.
        RetrofitManager.getInstance().getNetControl()
                .create(QRContractApiServer.class)
                .getData(getOrderid(), getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
