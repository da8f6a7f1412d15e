/*
 * Presenter for the phone-number step: it stores the number in ImpRegisterYzm and wraps itself in
 * a BaseObserver, and fetchRegister starts the request through the model. Replies reach the view
 * through YzmRegisterShow.OnRegisterShow.
 */
package com.tordafen.customer.ui.regist.registyzm.presenter;

import com.tordafen.customer.entity.yzm.Phoneyzm;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.regist.registyzm.modle.ImpRegisterYzm;
import com.tordafen.customer.ui.regist.registyzm.view.YzmRegisterShow;

public class YzmPRegister implements DataCallBack<Phoneyzm> {
    YzmRegisterShow yzmRegisterShow;
    ImpRegisterYzm impRegister = new ImpRegisterYzm();
    BaseObserver<Phoneyzm> baseObserver;

    public YzmPRegister (YzmRegisterShow yzmRegisterShow,String gryhphone) {
        this.yzmRegisterShow = yzmRegisterShow;
        impRegister.setGryhphone(gryhphone);
        baseObserver = new BaseObserver<Phoneyzm>(this);
    }

    public void fetchRegister() {
        if (impRegister != null) {
            impRegister.OnRegisterData(baseObserver);
        }
    }

    @Override
    public void netCallbackOK(Phoneyzm phoneyzm) {
        yzmRegisterShow.OnRegisterShow(phoneyzm);
    }

    /**
     * Errors produce no view update here, so the view receives nothing when the request fails.
     */
    @Override
    public void netCallbackError(Throwable throwable) {

    }
}
