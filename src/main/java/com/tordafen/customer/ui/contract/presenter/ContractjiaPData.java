/*
 * Presenter for the contract data. The constructor fills the model with order id, price and
 * company name and wraps itself in a BaseObserver. fetchData starts the request with that
 * observer, and the success callback passes the entity to the ContractShowData view.
 */
package com.tordafen.customer.ui.contract.presenter;

import android.util.Log;

import com.tordafen.customer.entity.contract.ContractEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.contract.modle.ImpContractLoadData;
import com.tordafen.customer.ui.contract.view.ContractShowData;

//这个类相当于调用接口方法和显示数据相当于逻辑层
public class ContractjiaPData implements DataCallBack<ContractEntity> {
    ContractShowData iShowData;
    ImpContractLoadData impLoadData = new ImpContractLoadData();
    BaseObserver<ContractEntity> observer;

    public ContractjiaPData(ContractShowData iShowData,String order_id, String bj_price,
                            String bj_compname) {
        this.iShowData = iShowData;
        // The BaseObserver is built around this presenter as its DataCallBack, and fetchData
        // reuses this one observer on every call.
        observer = new BaseObserver<>(this);
        impLoadData.setOrder_id(order_id);
        impLoadData.setBj_price(bj_price);
        impLoadData.setBj_compname(bj_compname);
    }

    /*初始化数据*/
    public void fetchData() {
        if (impLoadData != null) {
            impLoadData.ContractLoadData(observer);
        }
    }

    @Override
    public void netCallbackOK(ContractEntity entity) {
        iShowData.ContractShowData(entity);

    }

    @Override
    public void netCallbackError(Throwable e) {
        // Errors are only logged under the class's simple name, and the view gets no call on
        // failure.
        Log.e(getClass().getSimpleName(), e.toString());
    }
}
