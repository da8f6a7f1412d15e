package com.tordafen.customer.ui.wenxin.modle;

import com.tordafen.customer.entity.loginentity.LoginOKEntity;
import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.wenxin.view.WeinxinService;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the WeChat sign-in. PWeixin stores the openid under type, the nickname under
 * userName, the sex under phone and the avatar under password; OnRegisterData sends them as
 * openid, wx_nikename, wx_sex and wx_touxiang.
 */
public class ImpRegister implements IWeixin {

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
    public void OnRegisterData(Observer<LoginOKEntity> observer) {
        RetrofitManager.getInstance().getNetControl()
                .create(WeinxinService.class)
                .getRegister(getType(), getUserName(), getPhone(), getPassword())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
