/*
 * Presenter for the Banner1 request. fetchData sends its BaseObserver, built around this object,
 * to its own ImphomeLoadData through HomeLoadData, and a result is passed to
 * HomeShowData.HomeShowData.
 */
package com.tordafen.customer.ui.home.presenter;

import android.util.Log;

import com.tordafen.customer.entity.home.Banner1;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.home.modle.ImphomeLoadData;
import com.tordafen.customer.ui.home.view.HomeShowData;

public class HomePData implements DataCallBack<Banner1> {
    BaseObserver<Banner1> observer;
    HomeShowData iShowData;
    ImphomeLoadData impLoadData=new ImphomeLoadData();
    public HomePData(HomeShowData iShowData,String username) {

        this.iShowData = iShowData;
        this.observer=new BaseObserver<>(this);
        impLoadData.setUsername(username);
    }
    public void fetchData() {
        if (impLoadData!=null)
            impLoadData.HomeLoadData(observer);
    }
    @Override
    public void netCallbackOK(Banner1 data) {
         iShowData.HomeShowData(data);
    }
    @Override
    public void netCallbackError(Throwable s) {
        // Failures are only logged; the view gets no call, so it keeps whatever it showed before.
        Log.e(getClass().getSimpleName(), s.toString());
    }
}
