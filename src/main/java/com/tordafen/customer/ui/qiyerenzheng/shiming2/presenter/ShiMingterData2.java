/*
 * Presenter for the second verification flow, mirroring ShiMingterData but using ImpShiMing2 and
 * ShiMingShow2. The constructor stores ten form values on a new model and wraps itself in a
 * BaseObserver. fetchRegister passes that observer to the model's OnShiMingData2. A successful
 * Phoneyzm reply goes straight to the view.
 */
package com.tordafen.customer.ui.qiyerenzheng.shiming2.presenter;

import com.tordafen.customer.entity.yzm.Phoneyzm;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.qiyerenzheng.shiming2.modle.ImpShiMing2;
import com.tordafen.customer.ui.qiyerenzheng.shiming2.view.ShiMingShow2;

public class ShiMingterData2 implements DataCallBack<Phoneyzm> {
    /**
     * Filled once in the constructor; later fetchRegister calls resend the same stored values.
     */
    ImpShiMing2 impRegister;
    ShiMingShow2 yzmRegisterShow;
    BaseObserver<Phoneyzm> baseObserver;

    /**
     * Values are copied as given, so null or empty fields reach the model and its request
     * unchanged.
     */
    public ShiMingterData2(ShiMingShow2 yzmRegisterShow, String orgmobile, String orgname, String usertype, String regType, String legalName, String legalIdNo, String type, String legalArea, String orgcode,String username) {
        impRegister=new ImpShiMing2();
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

        // Created last, with this presenter as its DataCallBack, and shared by every request this
        // presenter starts.
        baseObserver = new BaseObserver<>(this);

    }

    @Override
    public void netCallbackOK(Phoneyzm phoneyzm) {
        // The view receives the reply object itself, with no filtering or transformation here.
        yzmRegisterShow.ShiMingShow2(phoneyzm);
    }

    @Override
    public void netCallbackError(Throwable e) {

    }

    public void fetchRegister() {
        if (impRegister != null) {
            impRegister.OnShiMingData2(baseObserver);
        }
    }


}
