/*
 * Presenter that connects the train list model to its view. The constructor stores departure,
 * arrival and time on a new ImpTrianlistData and wraps itself in a BaseObserver, so fetchData can
 * ask the model to load with that observer. A successful result goes straight to the view's
 * BaoJiaShowData. An error is only logged under this class's simple name, and the view gets
 * nothing.
 */
package com.tordafen.customer.ui.traintickets.trainlistmvp.presenter;

import android.util.Log;

import com.tordafen.customer.entity.trainlist.TrainlistEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.traintickets.trainlistmvp.modle.ImpTrianlistData;
import com.tordafen.customer.ui.traintickets.trainlistmvp.view.TrainlistShowData;

public class TrainlistPData implements DataCallBack<TrainlistEntity> {
    BaseObserver<TrainlistEntity> observer;
    TrainlistShowData iShowData;
    ImpTrianlistData impLoadData = new ImpTrianlistData();

    public TrainlistPData(TrainlistShowData iShowData, String start, String end, String time) {
        this.iShowData = iShowData;
        observer = new BaseObserver<>(this);
        impLoadData.setStart(start);
        impLoadData.setEnd(end);
        impLoadData.setTime(time);

    }

    public void fetchData() {
        if (impLoadData != null) {
            impLoadData.BaoJiaLoadData(observer);
        }
    }

    @Override
    public void netCallbackOK(TrainlistEntity data) {
        iShowData.BaoJiaShowData(data);
    }

    @Override
    public void netCallbackError(Throwable ex) {
        Log.e(getClass().getSimpleName(), ex.toString());
    }
}
