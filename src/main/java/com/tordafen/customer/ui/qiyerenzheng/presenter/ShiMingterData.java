/*
 * Presenter for the verification form: the constructor copies ten form values into a new
 * ImpShiMing model and wraps itself in a BaseObserver. fetchRegister then starts the model's
 * request with that observer. Each successful Phoneyzm result is passed on unchanged to the
 * ShiMingShow view.
 */
package com.tordafen.customer.ui.qiyerenzheng.presenter;

import com.tordafen.customer.entity.yzm.Phoneyzm;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.qiyerenzheng.modle.ImpShiMing;
import com.tordafen.customer.ui.qiyerenzheng.view.ShiMingShow;

public class ShiMingterData implements DataCallBack<Phoneyzm> {


    /**
     * Created in the constructor and holding every form value; fetchRegister only acts while this
     * is non-null.
     */
    ImpShiMing impRegister;
    ShiMingShow yzmRegisterShow;
    BaseObserver<Phoneyzm> baseObserver;

    /**
     * Every value is stored on the model as given, with no null or blank checks, so callers must
     * validate the form first.
     */
    public ShiMingterData(ShiMingShow yzmRegisterShow, String orgmobile, String orgname, String usertype, String regType, String legalName, String legalIdNo, String type, String legalArea, String orgcode,String username) {
        impRegister=new ImpShiMing();
        this.yzmRegisterShow = yzmRegisterShow;
        impRegister.setOrgmobile(orgmobile);
        impRegister.setOrgname(orgname);
        impRegister.setUsertype(usertype);
        impRegister.setRegType(regType);
        impRegister.setLegalName(legalName);
        impRegister.setLegalIdNo(legalIdNo);
        impRegister.setType(type);
        impRegister.setLegalArea(legalArea);
        impRegister.setOrgcode(orgcode);
        impRegister.setUsername(username);

        // Built after the model is filled and reused by every fetchRegister call, so results of
        // repeated requests all come back to this presenter.
        baseObserver = new BaseObserver<>(this);

    }

    @Override
    public void netCallbackOK(Phoneyzm phoneyzm) {
        // Forwards the reply unchanged; the view decides how to present it.
        yzmRegisterShow.ShiMingShow(phoneyzm);
    }

    @Override
    public void netCallbackError(Throwable e) {

    }

    public void fetchRegister() {
        if (impRegister != null) {
            impRegister.OnShiMingData(baseObserver);
        }
    }


}
