/*
 * Presenter that loads MyData for one username and hands it to a view. The constructor stores the
 * username in the loader and wraps itself in a BaseObserver. fetchData passes that observer to the
 * loader. netCallbackOK forwards the data to the view, while netCallbackError only logs.
 */
package com.tordafen.customer.ui.mydata.presenter;

import android.util.Log;

import com.tordafen.customer.entity.mydata.MyData;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.mydata.modle.ImpMyDataLoadData;
import com.tordafen.customer.ui.mydata.view.MyDataShowData;

public class MyDataPData implements  DataCallBack<MyData>{
    ImpMyDataLoadData impLoadData = new ImpMyDataLoadData();
    MyDataShowData iShowData;
    BaseObserver<MyData> observer;
    public MyDataPData(MyDataShowData iShowData, String username) {
        this.iShowData = iShowData;
        // This presenter is given to the observer as its DataCallBack.
        observer = new BaseObserver<MyData>(MyDataPData.this);
        impLoadData.setUsername(username);
    }
    public void fetchData() {
        if (impLoadData != null)
            impLoadData.MyDataLoadData(observer);
    }
    @Override
    public void netCallbackOK(MyData myData) {
        iShowData.MyDataShowData(myData);
    }

    @Override
    public void netCallbackError(Throwable e) {
        Log.e(this.getClass().getSimpleName(),e.toString());
    }
}
