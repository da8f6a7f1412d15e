/*
 * Presenter that links the view callback to the request model. The constructor stores the
 * credentials in an ImUpdata and wraps itself in a BaseObserver. fetchRegister starts the request,
 * and a successful reply reaches netCallbackOK, which hands it to the view.
 */
package com.tordafen.customer.ui.updatapwd.presenter;

import com.tordafen.customer.entity.loginentity.LoginEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.updatapwd.modle.ImUpdata;
import com.tordafen.customer.ui.updatapwd.view.UpdataShow;

public class Pupdata  implements DataCallBack<LoginEntity> {
    UpdataShow iRegisterShow;
    ImUpdata impLogin = new ImUpdata();
    BaseObserver<LoginEntity> baseObserver;

    public Pupdata(UpdataShow iRegisterShow, String lc_name,String lc_password) {
        this.iRegisterShow = iRegisterShow;
        impLogin.setNumber(lc_name);
        impLogin.setLc_password(lc_password);
        baseObserver=new BaseObserver<LoginEntity>(this);
    }

    /**
     * Each call starts another request with the values given to the constructor.
     */
    public  void fetchRegister() {
        if (impLogin != null) {
            impLogin.OnLoginData(baseObserver);//请求数据完毕后，将数据在baseObserver中处理，在通过回调处理
        }
    }
    @Override
    public void netCallbackOK(LoginEntity entity) {
        iRegisterShow.UpdataShow(entity);
    }

    @Override
    public void netCallbackError(Throwable e) {

    }
}
