/*
 * Connects an order list view to the train-order loader. The constructor passes the username to
 * ImpTrianlistData and builds one BaseObserver with this presenter as its DataCallBack. fetchData
 * passes that observer to the loader. A success result goes through netCallbackOK to the view's
 * BaoJiaShowData, and an error is only logged.
 */
package com.tordafen.customer.ui.traintickets.trainorder.presenter;

import android.util.Log;

import com.tordafen.customer.entity.trainorder.TrainOderEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.traintickets.trainorder.modle.ImpTrianlistData;
import com.tordafen.customer.ui.traintickets.trainorder.view.OrderlistShowData;

public class TrainOrderlistPData implements DataCallBack<TrainOderEntity>{
    ImpTrianlistData impLoadData = new ImpTrianlistData();
    OrderlistShowData iShowData;

    public TrainOrderlistPData(OrderlistShowData iShowData, String username) {
        this.iShowData = iShowData;
        // Built once and reused by every fetchData call.
        observer = new BaseObserver<TrainOderEntity>(this);
        impLoadData.setUsername(username);
    }
    BaseObserver<TrainOderEntity> observer;
    /**
     * model拉取数据
     */
    public void fetchData(){
        if(impLoadData != null){
            impLoadData.BaoJiaLoadData(observer);
        }
    }
    /**
     * view展示数据
     */
    @Override
    public void netCallbackOK(TrainOderEntity data) {
        iShowData.BaoJiaShowData(data);
    }
    @Override
    public void netCallbackError(Throwable e) {
        // Nothing reaches the view on failure.
        Log.e(getClass().getSimpleName(),e.toString());
    }
}
