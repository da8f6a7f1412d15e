/*
 * Forwards RxJava events to a DataCallBack, logging each one first. Non-null onNext values go to
 * netCallbackOK and errors go to netCallbackError, while null values and completion are dropped.
 * setDataCallBack swaps the target, and a null target throws when an event arrives.
 */
package com.tordafen.customer.http.rxjava;

import com.tordafen.customer.utils.LogUtils;

import rx.Observer;

public class BaseObserver<T> implements Observer<T> {
    private DataCallBack<T> dataCallBack;


    public BaseObserver(DataCallBack<T> dataCallBack) {

        this.dataCallBack = dataCallBack;
    }

    public void setDataCallBack(DataCallBack<T> dataCallBack) {
        this.dataCallBack = dataCallBack;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(e.toString());
        if (e!=null){
            dataCallBack.netCallbackError(e);
        }
    }

    @Override
    public void onNext(T t) {
        LogUtils.e("dragon111"+t);
        if (t!=null){
            dataCallBack.netCallbackOK(t);
        }
    }
}
