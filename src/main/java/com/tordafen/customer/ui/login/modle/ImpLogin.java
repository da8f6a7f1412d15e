/*
 * Holds the three login fields and sends them in one getRegister call through the shared Retrofit
 * client's LoginService; the observer receives the reply on the main thread.
 */
package com.tordafen.customer.ui.login.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.login.LoginService;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the login request; app type, user name and password must be set before OnLoginData
 * runs.
 */
public class ImpLogin implements ILogin {

    /**
     * These are read only when OnLoginData runs, so a setter called afterwards affects the next
     * request only. Any field left unset is passed as null.
     */
    private String app_type;
    private String userName;
    private String password;


    public String getApp_type() {
        return app_type;
    }

    public void setApp_type(String app_type) {
        this.app_type = app_type;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }


    @Override
    public void OnLoginData(Observer observer) {
        // The request runs on the IO scheduler, and observeOn brings the result or error back to
        // the main thread for the observer.
        RetrofitManager.getInstance().getNetControl()
                .create(LoginService.class)
                .getRegister(getApp_type(), getUserName(), getPassword())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
