/*
 * Holds the four WeChat profile values given through its setters and sends them in one
 * registration request, whose LoginOKEntity answer reaches the caller's observer. OnRegisterData
 * reads the fields only when it builds the call, so the setters have to run before it.
 */
package com.tordafen.customer.ui.wenxin.modle;

import com.tordafen.customer.entity.loginentity.LoginOKEntity;
import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.wenxin.view.WeinxinService;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the WeChat sign-in: the openid, nickname, sex and avatar that OnRegisterData sends as
 * openid, wx_nikename, wx_sex and wx_touxiang.
 */
public class ImpRegister implements IWeixin {

    private String openid;
    private String wx_nikename;
    private String wx_sex;
    private String wx_touxiang;


    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getWx_nikename() {
        return wx_nikename;
    }

    public void setWx_nikename(String wx_nikename) {
        this.wx_nikename = wx_nikename;
    }

    public String getWx_sex() {
        return wx_sex;
    }

    public void setWx_sex(String wx_sex) {
        this.wx_sex = wx_sex;
    }

    public String getWx_touxiang() {
        return wx_touxiang;
    }

    public void setWx_touxiang(String wx_touxiang) {
        this.wx_touxiang = wx_touxiang;
    }


    @Override
    public void OnRegisterData(Observer<LoginOKEntity> observer) {
        // The service comes from the shared RetrofitManager instance. The request subscribes on
        // the io scheduler, so the network work stays off the main thread, and the observer's
        // callbacks arrive on the main thread, so it may touch views. A field never set goes to
        // getRegister as null.
        RetrofitManager.getInstance().getNetControl()
                .create(WeinxinService.class)
                .getRegister(getOpenid(), getWx_nikename(), getWx_sex(), getWx_touxiang())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
