/*
 * Presenter that holds the login form values in an ImpLogin model and passes the result to an
 * ILoginShow view. The constructor fills the model and wraps the presenter itself in a
 * BaseObserver. fetchRegister hands that observer to the model, and the two DataCallBack methods
 * send success or failure back to the view.
 */
package com.tordafen.customer.ui.login.presenter;

import com.tordafen.customer.entity.loginentity.LoginOKEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.login.modle.ImpLogin;
import com.tordafen.customer.ui.login.view.ILoginShow;

public class PLogin implements DataCallBack<LoginOKEntity>{
    ImpLogin impLogin=new ImpLogin();
    ILoginShow iRegisterShow;
    BaseObserver<LoginOKEntity> baseObserver;
    public PLogin(ILoginShow iRegisterShow,String apptype,String username,String password) {
        this.iRegisterShow = iRegisterShow;
        impLogin.setApp_type(apptype);
        impLogin.setUserName(username);
        impLogin.setPassword(password);

        baseObserver=new BaseObserver<>(this);
    }
    public void fetchRegister() {
        if (impLogin!=null){
            impLogin.OnLoginData(baseObserver);
        }
    }
    @Override
    public void netCallbackOK(LoginOKEntity data) {
        iRegisterShow.OnLoginShow(data);
    }

    @Override
    public void netCallbackError(Throwable e) {
        // On error, a new entity carrying only a failure message goes through the same
        // OnLoginShow. The view therefore dismisses its dialog and shows the message just as it
        // does for a server reply.
        LoginOKEntity failed = new LoginOKEntity();
        failed.setResmsg("登录失败，请检查您的网络状态");
        iRegisterShow.OnLoginShow(failed);
    }
}
