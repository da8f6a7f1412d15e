/*
 * Presenter linking the load model to a view. The constructor stores the view, hands itself to a
 * BaseObserver as its DataCallBack, and passes bj_id to the model. fetchData then starts the
 * request with that observer. netCallbackOK forwards the entity to the view's
 * BaoJiaxiangqingShowData, while netCallbackError only logs.
 */
package com.tordafen.customer.ui.baojiaxiangqing.presenter;

import android.util.Log;

import com.tordafen.customer.entity.baojiaxiangqing.BaojiaxiangqingEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.baojiaxiangqing.modle.ImpBaojiaxiangqingLoadData;
import com.tordafen.customer.ui.baojiaxiangqing.view.BaoJiaxiangqingShowData;

public class BaoJiaxiangqingPData implements DataCallBack<BaojiaxiangqingEntity> {

    ImpBaojiaxiangqingLoadData impLoadData = new ImpBaojiaxiangqingLoadData();
    BaoJiaxiangqingShowData iShowData;
    BaseObserver<BaojiaxiangqingEntity> observer;

    /**
     * bj_id is set here so that it is already on the model when fetchData reads it.
     */
    public BaoJiaxiangqingPData(BaoJiaxiangqingShowData iShowData, String bj_id) {
        this. iShowData = iShowData;
        observer = new BaseObserver<>(this);
        impLoadData.setBj_id(bj_id);
    }

    public void fetchData() {
        if (impLoadData != null) {
            impLoadData.BaoJiaxiangqingLoadData(observer);
        }
    }

    @Override
    public void netCallbackOK(BaojiaxiangqingEntity data) {
        iShowData.BaoJiaxiangqingShowData(data);
    }

    @Override
    public void netCallbackError(Throwable e) {
        // The view is not told about failures, so it keeps whatever it showed before.
        Log.e(getClass().getSimpleName(), e.toString());
    }
}
