/*
 * Presenter that asks ImpFreeDayLoadData to load data for one phone number and hands each
 * PalnneBusEntity response to a FreedayShowData view; failures are only logged.
 */
package com.tordafen.customer.ui.plannedbus.Freeday.presenter;

import android.util.Log;

import com.tordafen.customer.entity.palnnebusentity.PalnneBusEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.plannedbus.Freeday.modle.ImpFreeDayLoadData;
import com.tordafen.customer.ui.plannedbus.Freeday.view.FreedayShowData;

public class FreeDaybusPData implements DataCallBack<PalnneBusEntity>{
    FreedayShowData iShowData;
    BaseObserver<PalnneBusEntity> observer;
    ImpFreeDayLoadData impLoadData;

    public FreeDaybusPData(FreedayShowData loadEmptyBusView,String phonenumber){
        this.iShowData = loadEmptyBusView;
        // The presenter itself is passed to BaseObserver as its DataCallBack, which is how results
        // reach netCallbackOK and netCallbackError below.
        observer =new BaseObserver<>(this);
        impLoadData =new ImpFreeDayLoadData();
        impLoadData.setUsername(phonenumber);
    }
    /**
     * Each call starts a new load that reuses the single observer and the username fixed in the
     * constructor.
     */
    public void fetchData(){
        if (impLoadData != null) {
            impLoadData.FreeDayOnLoadData(observer);
        }
    }
    @Override
    public void netCallbackOK(PalnneBusEntity response) {
        iShowData.FreedayShowData(response);
    }

    @Override
    public void netCallbackError(Throwable throwable) {
        // On failure the view gets no callback, so it keeps whatever it last showed.
        Log.e(getClass().getSimpleName(),throwable.toString());
    }
}
