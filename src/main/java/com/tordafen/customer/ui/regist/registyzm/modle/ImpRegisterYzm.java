/*
 * Holds the phone number and sends it through YzmService when OnRegisterData is called.
 * setGryhphone must run first, because the request reads the field at call time.
 */
package com.tordafen.customer.ui.regist.registyzm.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.regist.registyzm.view.YzmService;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpRegisterYzm implements YzmRegister {

    private String gryhphone;


    public String getGryhphone() {
        return gryhphone;
    }

    public void setGryhphone(String gryhphone) {
        this.gryhphone = gryhphone;
    }


    @Override
    public void OnRegisterData(Observer observer) {
        // The request runs on the IO scheduler, and the observer is called back on the Android
        // main thread, so it can touch views.
        RetrofitManager.getInstance().getNetControl()
                .create(YzmService.class)
                .getphoneyzm(getGryhphone())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
