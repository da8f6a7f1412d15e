/*
 * Fetches the quotes for one order. The order_id set through the setter is passed to
 * ChaKanBaoJiaApiServer.getData on the io scheduler, and results reach the caller's Observer on
 * the Android main thread.
 */
package com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.ChaKanBaoJiaApiServer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the quotes of one order; the order id must be set before ChaKanBaoJiaLoadData runs.
 */
public class ImpChaKanBaoJiaLoadData implements ChaKanBaoJiaLoadData {

    private String order_id;


    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }


    @Override
    public void ChaKanBaoJiaLoadData(Observer observer) {
        // order_id is read at call time, so changing it and calling again requests another order's
        // quotes.
        RetrofitManager.getInstance().getNetControl()
                .create(ChaKanBaoJiaApiServer.class)
                .getData(getOrder_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
