/*
 * Same flow as HomePData, but for EmptycarlistEntity: fetchData calls HomeLoadData1 on its own
 * ImphomeLoadData, and a result goes to HomeShowData1 on the same view type.
 */
package com.tordafen.customer.ui.home.presenter;

import android.util.Log;

import com.tordafen.customer.entity.emptycarlist.EmptycarlistEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.home.modle.ImphomeLoadData;
import com.tordafen.customer.ui.home.view.HomeShowData;

public class HomePData1 implements DataCallBack<EmptycarlistEntity> {
    BaseObserver<EmptycarlistEntity> observer;
    HomeShowData iShowData;
    /**
     * Each presenter creates its own loader, so the username set here does not affect the loader
     * inside HomePData.
     */
    ImphomeLoadData impLoadData=new ImphomeLoadData();
    public HomePData1(HomeShowData iShowData,String username) {

        this.iShowData = iShowData;
        this.observer=new BaseObserver<>(this);
        impLoadData.setUsername(username);
    }
    public void fetchData() {
        if (impLoadData!=null)
            impLoadData.HomeLoadData1(observer);
    }
    @Override
    public void netCallbackOK(EmptycarlistEntity data) {
        iShowData.HomeShowData1(data);
    }
    @Override
    public void netCallbackError(Throwable s) {
        // Errors are only logged; HomeShowData1 is not called on failure.
        Log.e(getClass().getSimpleName(), s.toString());
    }
}
