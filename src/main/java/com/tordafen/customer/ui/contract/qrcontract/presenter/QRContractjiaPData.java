/*
 * Presenter for the QR contract screen. The constructor gives the order id and user name to an
 * ImpQRContractLoadData model and wraps itself in a BaseObserver. fetchData starts the request
 * with that observer, and a successful QRContractEntity is passed to the QRContractShowData view.
 */
package com.tordafen.customer.ui.contract.qrcontract.presenter;

import android.util.Log;

import com.tordafen.customer.entity.contract.qrcontract.QRContractEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.contract.qrcontract.modle.ImpQRContractLoadData;
import com.tordafen.customer.ui.contract.qrcontract.view.QRContractShowData;

//这个类相当于调用接口方法和显示数据相当于逻辑层
public class QRContractjiaPData implements DataCallBack<QRContractEntity> {
    QRContractShowData iShowData;
    ImpQRContractLoadData impLoadData = new ImpQRContractLoadData();
    BaseObserver<QRContractEntity> observer;

    public QRContractjiaPData(QRContractShowData iShowData, String orderid, String username) {
        this.iShowData = iShowData;
        observer = new BaseObserver<>(this);
        impLoadData.setOrderid(orderid);
        impLoadData.setUsername(username);
        Log.d("11111111111111111","222222222222222");
    }

    /*初始化数据*/
    public void fetchData() {
        if (impLoadData != null) {
            impLoadData.QRContractLoadData(observer);
        }
        Log.d("调用","222222222222222");
    }

    @Override
    public void netCallbackOK(QRContractEntity entity) {
        iShowData.QRContractShowData(entity);

    }

    @Override
    public void netCallbackError(Throwable e) {
        // Failures are only logged under the tag 错误, so the view is not notified.
        Log.e("错误", e.toString());
    }
}
