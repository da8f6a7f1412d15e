/*
 * Holds a number and a password, then sends both in one Retrofit call built from UpdataService and
 * streams the LoginEntity reply to a caller's Observer. Both setters must run before OnLoginData,
 * because the getters are read at the moment the request is built.
 */
package com.tordafen.customer.ui.updatapwd.modle;

import com.tordafen.customer.entity.loginentity.LoginEntity;
import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.updatapwd.UpdataService;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImUpdata implements IUpdata {
    private String number;
    private String lc_password;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getLc_password() {
        return lc_password;
    }

    public void setLc_password(String lc_password) {
        this.lc_password = lc_password;
    }

    @Override
    public void OnLoginData(Observer<LoginEntity> m) {
        // The call runs on the RxJava IO scheduler and the Observer is called back on the Android
        // main thread, so it may update views; subscribing here is what starts the request.
        RetrofitManager.getInstance()
                .getNetControl()
                .create(UpdataService.class)
                .getRegister(getNumber(), getLc_password())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(m);
    }
}
