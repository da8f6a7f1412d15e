/*
 * Presenter for deleting a car. The constructor stores the car id and wraps the presenter in a
 * BaseObserver, fetchData starts the request, and netCallbackOK hands a result to the
 * DelCarShowData view.
 */
package com.tordafen.customer.ui.plannedbus.carxiangqing.presenter;

import android.util.Log;

import com.tordafen.customer.entity.carxiangqingentity.DelCarEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.plannedbus.carxiangqing.modle.ImpDelCarLoadData;
import com.tordafen.customer.ui.plannedbus.carxiangqing.view.DelCarShowData;

public class DelCarPData implements DataCallBack<DelCarEntity> {

    ImpDelCarLoadData impLoadData = new ImpDelCarLoadData();
    DelCarShowData iShowData;
    BaseObserver<DelCarEntity> observer;

    public DelCarPData(DelCarShowData iShowData,String car_id) {
        this.iShowData = iShowData;
        // The presenter is the observer's callback, and this one observer is passed on every
        // fetchData call.
        observer = new BaseObserver<>(this);
        impLoadData.setCar_id(car_id);
    }

    public void fetchData() {
        if (impLoadData != null) {
            impLoadData.DelCarLoadData(observer);
        }
    }


    @Override
    public void netCallbackOK(DelCarEntity result) {
        iShowData.DelCarShowData(result);
    }

    @Override
    public void netCallbackError(Throwable e) {
        // Failures are only logged, and the view gets no callback for them.
        Log.e(getClass().getSimpleName(), e.toString());
    }
}
