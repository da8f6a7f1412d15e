/*
 * Links the sign-in screen to its request. The constructor stores the view, creates one
 * BaseObserver that reports back to this object, and sets the username on the model. fetchData
 * then starts the request. The answer arrives in netCallbackOK, which passes it to the view, or in
 * netCallbackError, which only logs it.
 */
package com.tordafen.customer.ui.qiandao.presenter;

import android.util.Log;

import com.tordafen.customer.entity.qiandao.QiandaoEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.qiandao.modle.ImpQiandaoLoadData;
import com.tordafen.customer.ui.qiandao.view.QiandaoShow;

/**
 * Presenter that sends the daily sign-in for one username and hands the answer to the view.
 */
public class QiandaoPData implements DataCallBack<QiandaoEntity> {
    ImpQiandaoLoadData impLoadData = new ImpQiandaoLoadData();
    QiandaoShow iShowData;
    BaseObserver<QiandaoEntity> observer;

    public QiandaoPData(QiandaoShow iShowData, String username) {
        this.iShowData = iShowData;
        // One observer is made per presenter, and every fetchData call passes this same instance.
        observer = new BaseObserver<>(this);
        impLoadData.setUsername(username);
    }

    public void fetchData() {
        if (impLoadData != null) {
            impLoadData.QiandaoLoadData(observer);
        }
    }

    @Override
    public void netCallbackOK(QiandaoEntity qiandaoEntity) {
        iShowData.QiandaoShowData(qiandaoEntity);
    }

    @Override
    public void netCallbackError(Throwable e) {
        // Failures are logged under the class's simple name; the view is not told of them.
        Log.e(getClass().getSimpleName(), e.toString());
    }
}
