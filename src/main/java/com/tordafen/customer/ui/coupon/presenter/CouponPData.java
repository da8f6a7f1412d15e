/*
 * Presenter linking coupon loading to display: the constructor wraps itself in one BaseObserver
 * and gives the username to the loader. fetchData starts the load with that observer. A loaded
 * CouponEntity is passed to the view through netCallbackOK, and errors are only logged.
 */
package com.tordafen.customer.ui.coupon.presenter;

import android.util.Log;

import com.tordafen.customer.entity.coupon.CouponEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.coupon.modle.ImpCouponLoadData;
import com.tordafen.customer.ui.coupon.view.CouponShowData;

public class CouponPData implements DataCallBack<CouponEntity> {
    BaseObserver<CouponEntity> observer;
    ImpCouponLoadData impLoadData = new ImpCouponLoadData();
    CouponShowData iShowData;
    public CouponPData(CouponShowData iShowData, String username){
        this.iShowData = iShowData;
        // One observer is built per presenter and reused by every fetchData call.
        this.observer = new BaseObserver<>(this);
        // The username must reach the loader before fetchData runs, and setting it in the
        // constructor ensures this.
        impLoadData.setUsername(username);
    }
    public void fetchData(){
        if(impLoadData != null){
            impLoadData.CouponLoadData(observer);
        }
    }
    @Override
    public void netCallbackOK(CouponEntity o) {
        iShowData.CouponShowData(o);
    }

    @Override
    public void netCallbackError(Throwable e) {
        Log.e(getClass().getSimpleName(), e.toString());
    }
}
