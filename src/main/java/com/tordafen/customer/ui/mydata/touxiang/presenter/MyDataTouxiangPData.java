/*
 * Presenter that sends an lc_title and lc_touxiang pair through the loader and shows the
 * TouxiangEntity reply. The constructor copies both values into the loader and wraps itself in a
 * BaseObserver; fetchData then hands that observer to the loader. Success goes to the view, while
 * errors are only logged, so the view hears nothing when a request fails.
 */
package com.tordafen.customer.ui.mydata.touxiang.presenter;

import android.util.Log;

import com.tordafen.customer.entity.touxiang.TouxiangEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.mydata.touxiang.modle.ImpMyDataLoadData;
import com.tordafen.customer.ui.mydata.touxiang.view.MyDataTouxiangShowData;

public class MyDataTouxiangPData implements  DataCallBack<TouxiangEntity>{
    ImpMyDataLoadData impLoadData = new ImpMyDataLoadData();
    MyDataTouxiangShowData iShowData;
    BaseObserver<TouxiangEntity> observer;
    public MyDataTouxiangPData(MyDataTouxiangShowData iShowData, String lc_title, String lc_touxiang) {
        this.iShowData = iShowData;
        observer = new BaseObserver<TouxiangEntity>(MyDataTouxiangPData.this);
        // lc_title is stored in the loader's username slot.
        impLoadData.setUsername(lc_title);
        impLoadData.setTouxiang(lc_touxiang);
    }
    public void fetchData() {
        if (impLoadData != null)
            impLoadData.MyDataLoadData(observer);
    }
    @Override
    public void netCallbackOK(TouxiangEntity myData) {
        iShowData.MyDataShowData(myData);
    }

    @Override
    public void netCallbackError(Throwable e) {
        Log.e(this.getClass().getSimpleName(),e.toString());
    }
}
