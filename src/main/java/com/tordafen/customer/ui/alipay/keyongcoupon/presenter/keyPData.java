/*
 * Connects ImpKeyLoadData to a KeyShowData view. The constructor stores the three request values
 * in the model, fetchData starts the request, and BaseObserver reports back through the
 * DataCallBack methods below.
 */
package com.tordafen.customer.ui.alipay.keyongcoupon.presenter;

import android.util.Log;

import com.tordafen.customer.entity.keyongcoupon.KeyCouponentity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.alipay.keyongcoupon.modle.ImpKeyLoadData;
import com.tordafen.customer.ui.alipay.keyongcoupon.view.KeyShowData;

/**
 * Presenter that redeems the coupon with the given id on one order of one username and hands the
 * answer to the view.
 */
public class keyPData implements DataCallBack<KeyCouponentity> {
    ImpKeyLoadData impLoadData = new ImpKeyLoadData();
    KeyShowData iShowData;
    BaseObserver<KeyCouponentity> observer;

    public keyPData(KeyShowData iShowData, String username, String ordernumber, String id) {
        this.iShowData = iShowData;
        // The observer is created once, with this presenter as its callback, and is reused by
        // every fetchData call.
        observer = new BaseObserver<>(this);
        impLoadData.setUsername(username);
        impLoadData.setOrdernumber(ordernumber);
        impLoadData.setId(id);
    }

    public void fetchData() {
        if (impLoadData != null) {
            impLoadData.KeyLoadData(observer);
        }
    }

    @Override
    public void netCallbackOK(KeyCouponentity value) {
        iShowData.KeyShowData(value);
    }

    @Override
    public void netCallbackError(Throwable e) {
        // Errors only reach the log; the view is not told, so it receives nothing when the request
        // fails.
        Log.e(getClass().getSimpleName(), e.toString());
    }
}
