/*
 * Holds the order id, quoted amount and company name, then posts them through a Retrofit
 * ContractApiServer and hands the response stream to the caller's Observer.
 */
package com.tordafen.customer.ui.contract.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.contract.ContractApiServer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpContractLoadData implements ContractLoadData {

    private String bj_price;//报价金额
    private String order_id;//订单号
    private String bj_compname;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getBj_price() {
        return bj_price;
    }

    public void setBj_price(String bj_price) {
        this.bj_price = bj_price;
    }

    public String getBj_compname() {
        return bj_compname;
    }

    public void setBj_compname(String bj_compname) {
        this.bj_compname = bj_compname;
    }

    @Override
    public void ContractLoadData(Observer observer) {
        // Reads the three fields at call time, so they must be set first. The request runs on the
        // io scheduler and results arrive on the Android main thread, so the observer can update
        // views directly.
        RetrofitManager.getInstance().getNetControl().create(ContractApiServer.class)
                .getData(getOrder_id(),getBj_price(),getBj_compname())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
