/*
 * Sends the BaojiaxiangqingApiServer getData request for the stored bj_id. The request runs on the
 * RxJava io scheduler, and its results go to the caller's Observer on the Android main thread.
 */
package com.tordafen.customer.ui.baojiaxiangqing.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.baojiaxiangqing.BaojiaxiangqingApiServer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpBaojiaxiangqingLoadData implements BaoJiaxiangqingLoadData {
    /**
     * This is read only when the load starts, so setBj_id must be called before
     * BaoJiaxiangqingLoadData, or getData receives null.
     */
    private String bj_id;
    public String getBj_id() {
        return bj_id;
    }

    public void setBj_id(String bj_id) {
        this.bj_id = bj_id;
    }

    @Override
    public void BaoJiaxiangqingLoadData(Observer observer) {
        // A new service proxy is created on every call. Observing on the main thread lets the
        // observer update views directly.
        RetrofitManager.getInstance().getNetControl().create(BaojiaxiangqingApiServer.class).getData(getBj_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
