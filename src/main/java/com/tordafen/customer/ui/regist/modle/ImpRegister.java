/*
 * Holds the values of one register request. OnRegisterData sends them through
 * RegisterService.getRegister, runs the call on an IO thread and delivers the server's answer or
 * the error to the given observer on the Android main thread.
 */
package com.tordafen.customer.ui.regist.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.regist.view.RegisterService;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the register request; type, user name, phone and password must be set before
 * OnRegisterData runs.
 */
public class ImpRegister implements IRegister {

    private String type;
    private String userName;
    private String phone;
    private String password;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }


    @Override
    public void OnRegisterData(Observer observer) {
        // The four getters are read at call time and passed by position as type, user name, phone,
        // password, which must match getRegister's parameters; all are strings, so a swap still
        // compiles.
        RetrofitManager.getInstance().getNetControl()
                .create(RegisterService.class)
                .getRegister(getType(), getUserName(), getPhone(), getPassword())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
