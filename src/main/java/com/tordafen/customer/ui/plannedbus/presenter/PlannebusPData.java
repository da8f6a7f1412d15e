/*
 * Presenter for the planned-bus data. The constructor stores the username and wraps the presenter
 * in a BaseObserver, fetchData starts the load, and netCallbackOK hands a result to the
 * PlanneShowData view.
 */
package com.tordafen.customer.ui.plannedbus.presenter;

import android.util.Log;

import com.tordafen.customer.entity.palnnebusentity.PalnneBusEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.plannedbus.modle.ImpPlanneBusLoadData;
import com.tordafen.customer.ui.plannedbus.view.PlanneShowData;

public class PlannebusPData implements DataCallBack<PalnneBusEntity> {

    ImpPlanneBusLoadData impLoadData = new ImpPlanneBusLoadData();
    PlanneShowData iShowData;
    BaseObserver<PalnneBusEntity> observer;


    public PlannebusPData(PlanneShowData iShowData,String username) {
        this.iShowData = iShowData;
        // The presenter is the observer's callback, and this one observer is passed on every
        // fetchData call.
        observer = new BaseObserver<>(this);
        impLoadData.setUsername(username);
    }

    public void fetchData() {
        if (impLoadData != null) {
            impLoadData.PlanneOnLoadData(observer);
        }
    }


    @Override
    public void netCallbackOK(PalnneBusEntity result) {
        iShowData.planneShowData(result);
    }

    @Override
    public void netCallbackError(Throwable e) {
        // Failures are only logged, and the view gets no callback for them.
        Log.e(getClass().getSimpleName(), e.toString());
    }
}
