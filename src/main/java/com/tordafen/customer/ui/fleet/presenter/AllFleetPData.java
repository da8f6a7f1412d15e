/*
 * Presenter for the fleet list. The constructor hands the user name to ImpAllFleetLoadData and
 * builds a BaseObserver with this object as its DataCallBack. fetchData starts the load with that
 * observer. A parsed AllFleetEntity goes straight to the view, but an error is only written to the
 * log, so the view gets no call on failure.
 */
package com.tordafen.customer.ui.fleet.presenter;

import android.util.Log;

import com.tordafen.customer.entity.fleet.AllFleetEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.fleet.modle.ImpAllFleetLoadData;
import com.tordafen.customer.ui.fleet.view.AllFleetShowData;

public class AllFleetPData implements DataCallBack<AllFleetEntity> {

    AllFleetShowData iShowData;
    ImpAllFleetLoadData impLoadData = new ImpAllFleetLoadData();
    BaseObserver<AllFleetEntity> observer;

    public AllFleetPData(AllFleetShowData iShowData, String username) {
        this.iShowData = iShowData;
        observer = new BaseObserver<AllFleetEntity>(this);
        impLoadData.setUsername(username);
    }

    public void fetchData() {
        if (impLoadData != null) impLoadData.AllFleetLoadData(observer);
    }


    @Override
    public void netCallbackOK(AllFleetEntity allFleetEntity) {
        iShowData.AllFleetShowData(allFleetEntity);
    }

    @Override
    public void netCallbackError(Throwable throwable) {
        Log.e(this.getClass().getSimpleName(), throwable.toString());
    }
}
