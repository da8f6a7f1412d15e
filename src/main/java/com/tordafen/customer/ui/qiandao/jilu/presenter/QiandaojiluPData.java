/*
 * Presenter that fetches the sign-in and coin history for one username and forwards the result to
 * a QiandaojiluShow view. The constructor builds the loader, gives it the username and wraps this
 * object in a BaseObserver, so fetchData can be called right after construction. netCallbackOK
 * hands the entity straight to the view. netCallbackError only logs the error, and shows a toast
 * when the host lookup fails.
 */
package com.tordafen.customer.ui.qiandao.jilu.presenter;

import android.content.Context;
import android.util.Log;

import com.tordafen.customer.entity.qiandao.QidadaojiluEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.qiandao.jilu.modle.ImpQiandaojiluLoadData;
import com.tordafen.customer.ui.qiandao.jilu.view.QiandaojiluShow;
import com.tordafen.customer.utils.ToastUtil;

import java.net.UnknownHostException;

public class QiandaojiluPData implements DataCallBack<QidadaojiluEntity> {
    ImpQiandaojiluLoadData impLoadData;
    QiandaojiluShow iShowData;
    Context context;

    public QiandaojiluPData(Context context, QiandaojiluShow iShowData,String username) {
        impLoadData = new ImpQiandaojiluLoadData();
        this.iShowData = iShowData;
        this.context = context;
        observer = new BaseObserver<>(this);
        impLoadData.setUsername(username);
    }

    public void fetchData() {
        if (impLoadData != null) {
            impLoadData.QiandaojiluLoadData(observer);

        }
    }

    /**
     * Assigned in the constructor, with this presenter as its DataCallBack.
     */
    BaseObserver<QidadaojiluEntity> observer;

    @Override
    public void netCallbackOK(QidadaojiluEntity jsonBase) {
        iShowData.QiandaojiluShowData(jsonBase);
    }


    @Override
    public void netCallbackError(Throwable e) {
        Log.e(getClass().getSimpleName(), "" + e.toString());
        // Only an UnknownHostException is shown to the user, and every other error is just logged.
        // The view gets no call on any error.
        if (e instanceof UnknownHostException) {
            ToastUtil.show(context, "网络连接失败，请检查网络连接");

        }
    }
}
