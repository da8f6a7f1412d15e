/*
 * Presenter for user registration: the constructor copies the form values into an ImpRegister and
 * wraps itself in a BaseObserver, and fetchRegister hands that observer to the model to start the
 * request. Success and failure both end in one IRegisterShow.OnRegisterShow call, with a failure
 * turned into a RegisterEntity that carries only a message.
 */
package com.tordafen.customer.ui.regist.presenter;

import android.content.Context;

import com.tordafen.customer.entity.cityentity.RegisterEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.regist.modle.ImpRegister;
import com.tordafen.customer.ui.regist.view.IRegisterShow;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class PRegister implements DataCallBack<RegisterEntity> {
    IRegisterShow iRegisterShow;
    ImpRegister impRegister = new ImpRegister();
    Context context;
    BaseObserver<RegisterEntity> baseObserver;

    public PRegister(Context context, IRegisterShow iRegisterShow, String type, String UserName,
                     String Phone, String Password) {
        this.iRegisterShow = iRegisterShow;
        this.context = context;
        impRegister.setType(type);
        impRegister.setUserName(UserName);
        impRegister.setPhone(Phone);
        impRegister.setPassword(Password);
        // Built once per presenter, so repeated fetchRegister calls reuse the same observer
        // instance.
        baseObserver = new BaseObserver<RegisterEntity>(this);
    }


    public void fetchRegister() {
        if (impRegister != null) {
            impRegister.OnRegisterData(baseObserver);
        }
    }

    @Override
    public void netCallbackOK(RegisterEntity registerEntity) {
        iRegisterShow.OnRegisterShow(registerEntity);
    }

    @Override
    public void netCallbackError(Throwable throwable) {
        // Only resmsg is set on this entity; its other fields keep their default values.
        RegisterEntity failed = new RegisterEntity();
        if (throwable instanceof SocketTimeoutException) {//请求超时

            failed.setResmsg("网络中断，请检查您的网络状态");

        } else if (throwable instanceof ConnectException) {//网络中断

            failed.setResmsg("网络中断，请检查您的网络状态");

        } else {
            // Any other error gets this prefix; a null message appends the literal text "null".
            failed.setResmsg("错误" + throwable.getMessage());

        }
        iRegisterShow.OnRegisterShow(failed);
    }

}
