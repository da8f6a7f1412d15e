/*
 * Holds four request values set through its setters and, when asked, sends them through
 * DriverOrderApiServer. The call runs on an IO thread and the result reaches the caller's Observer
 * on the Android main thread. The setters must run before the load call, because the values are
 * read only at that moment.
 */
package com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.driverpay.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.driverpay.DriverOrderApiServer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpDriverChaKanBaoJiaLoadData implements DriverChaKanBaoJiaLoadData {

    /**
     * Read when the request is built; any value never set is passed to the service as null.
     */
    private String order_id,bj_id,bj_uid,username;

    public String getBj_id() {
        return bj_id;
    }

    public void setBj_id(String bj_id) {
        this.bj_id = bj_id;
    }

    public String getBj_uid() {
        return bj_uid;
    }

    public void setBj_uid(String bj_uid) {
        this.bj_uid = bj_uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    @Override
    public void ChaKanBaoJiaLoadData(Observer observer) {
        // A new service proxy is created on each call, and the returned subscription is not kept,
        // so the caller's Observer is the only handle on the outcome.
        RetrofitManager.getInstance().getNetControl().create(DriverOrderApiServer.class)
                .getData(getOrder_id(),getBj_id(),getBj_uid(),getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
