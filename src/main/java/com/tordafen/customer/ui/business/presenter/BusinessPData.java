/*
 * Presenter for the form submission. The constructor stores the view, hands itself to a
 * BaseObserver as its DataCallBack, and copies the five form values onto the model. fetchData then
 * starts the request with that observer. netCallbackOK passes the raw reply straight to the view,
 * and netCallbackError logs the failure.
 */
package com.tordafen.customer.ui.business.presenter;

import android.util.Log;

import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.business.modle.ImpBusinessLoadData;
import com.tordafen.customer.ui.business.view.BusinessShowData;

import java.net.UnknownHostException;

public class BusinessPData  implements DataCallBack<Object> {
    ImpBusinessLoadData impLoadData = new ImpBusinessLoadData();
    BusinessShowData iShowData;
    BaseObserver<Object> observer;

    /**
     * Each value is stored on the model unchanged; empty strings from blank fields are passed as
     * they are.
     */
    public BusinessPData(BusinessShowData iShowData,String linkman,
                         String telphone,
                         String phone,
                         String address,
                         String company_name
    ) {
        this.iShowData = iShowData;
        observer = new BaseObserver<>(this);
        impLoadData.setLinkman(linkman);
        impLoadData.setTelphone(telphone);
        impLoadData.setPhone(phone);
        impLoadData.setAddress(address);
        impLoadData.setCompany_name(company_name);

    }


    public void fetchData() {
        if (impLoadData != null) {
            impLoadData.BusinessLoadData(observer);

        }
    }


    @Override
    public void netCallbackOK(Object data) {
        iShowData.BusinessShowData(data);
    }


    @Override
    public void netCallbackError(Throwable e) {
        // Only the log records the failure; the view is not notified.
        Log.e(getClass().getSimpleName(), e.toString());
        if (e instanceof UnknownHostException) {
        }

    }

}
