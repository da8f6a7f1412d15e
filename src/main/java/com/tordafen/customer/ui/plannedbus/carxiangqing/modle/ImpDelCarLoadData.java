/*
 * Sends the delete-car request through the shared Retrofit client. setCar_id must be called before
 * DelCarLoadData, or getCar_id returns null.
 */
package com.tordafen.customer.ui.plannedbus.carxiangqing.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.plannedbus.carxiangqing.DelCarApiServer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpDelCarLoadData implements DelCarLoadData {
    private String car_id;

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    @Override
    public void DelCarLoadData(Observer ob) {
        // The call runs on the io scheduler and results arrive on the Android main thread, so the
        // Observer may update views. Each call builds a new service and request.
        RetrofitManager.getInstance().getNetControl().create(DelCarApiServer.class)
                .getData(getCar_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ob);
    }
}
