/*
 * Presenter for the free-ride list. It stores the user name in its ImpFreerideLoadData model, and
 * fetchData passes that model a BaseObserver wrapping this presenter. On success the entity goes
 * to the view; on error it is only logged, so the view gets no call.
 */
package com.tordafen.customer.ui.freeride.presenter;

import android.util.Log;

import com.tordafen.customer.entity.freerideentity.FreeRideEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.freeride.FreeRideActivity;
import com.tordafen.customer.ui.freeride.modle.ImpFreerideLoadData;
import com.tordafen.customer.ui.freeride.view.FreeRideShowData;

public class FreeRidePData implements DataCallBack<FreeRideEntity> {

    FreeRideShowData iShowData;
    BaseObserver<FreeRideEntity> observer;
    ImpFreerideLoadData impLoadData = new ImpFreerideLoadData();

    /**
     * The FreeRideActivity is stored as a FreeRideShowData, so that activity has to implement the
     * interface.
     */
    public FreeRidePData(FreeRideActivity iShowData, String username) {
        this.iShowData = iShowData;
        observer = new BaseObserver<>(this);
        impLoadData.setUsername(username);
    }

    public void fetchData() {
        if (impLoadData != null)
            impLoadData.FreeRideLoadData(observer);
    }

    @Override
    public void netCallbackOK(FreeRideEntity freeRideEntity) {
        iShowData.FreeRideShowData(freeRideEntity);
    }

    @Override
    public void netCallbackError(Throwable e) {
        Log.e(getClass().getSimpleName(), e.toString());
    }
}
