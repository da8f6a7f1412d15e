/*
 * Connects a fleet-details view to its loader. The constructor stores the car id in the loader and
 * builds a BaseObserver with this object as its DataCallBack. fetchData then starts the request
 * with that observer. A parsed entity is passed unchanged to the view, while an error is only
 * logged under this class's simple name.
 */
package com.tordafen.customer.ui.fleet.fleetdetailsui.presenter;

import android.util.Log;

import com.tordafen.customer.entity.fleet.details.AllFLeetDetailsEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.fleet.fleetdetailsui.modle.ImpAllFleetDetailsLoadData;
import com.tordafen.customer.ui.fleet.fleetdetailsui.view.AllFleetDetaiShowData;

public class AllFleetDetailsPData implements DataCallBack<AllFLeetDetailsEntity> {

    AllFleetDetaiShowData iShowData;
    ImpAllFleetDetailsLoadData impLoadData = new ImpAllFleetDetailsLoadData();
    BaseObserver<AllFLeetDetailsEntity> observer;

    public AllFleetDetailsPData(AllFleetDetaiShowData iShowData, String carid) {
        this.iShowData = iShowData;
        observer = new BaseObserver<AllFLeetDetailsEntity>(this);
        impLoadData.setCarid(carid);
    }

    public void fetchData() {
        if (impLoadData != null) impLoadData.AllFleetDetailsLoadData(observer);
    }


    @Override
    public void netCallbackOK(AllFLeetDetailsEntity allFleetDetailsFragmentEntity) {
        iShowData.AllFleetDetaiShowData(allFleetDetailsFragmentEntity);
    }

    @Override
    public void netCallbackError(Throwable throwable) {
        Log.e(this.getClass().getSimpleName(), throwable.toString());
    }
}
