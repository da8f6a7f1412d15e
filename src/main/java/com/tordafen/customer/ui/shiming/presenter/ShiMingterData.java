/*
 * Copies the submitted values into an ImpShiMing model, starts the request and passes the outcome
 * to a ShiMingShow view. A success hands the server's Phoneyzm through unchanged. An error becomes
 * a Phoneyzm that carries only a fixed failure message, so the view treats both cases the same
 * way.
 */
package com.tordafen.customer.ui.shiming.presenter;

import com.tordafen.customer.entity.yzm.Phoneyzm;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.shiming.modle.ImpShiMing;
import com.tordafen.customer.ui.shiming.view.ShiMingShow;

public class ShiMingterData implements DataCallBack<Phoneyzm> {
    ImpShiMing impRegister = new ImpShiMing();
    ShiMingShow yzmRegisterShow;

    BaseObserver<Phoneyzm> baseObserver;

    public ShiMingterData(ShiMingShow yzmRegisterShow, String permobile, String pername, String peridNo, String username, String type, String perArea) {
        this.yzmRegisterShow = yzmRegisterShow;
        impRegister.setPermobile(permobile);
        impRegister.setPername(pername);
        impRegister.setPeridNo(peridNo);
        impRegister.setUsername(username);
        impRegister.setType(type);
        impRegister.setPerArea(perArea);
        // BaseObserver receives this presenter as its DataCallBack, the route by which
        // netCallbackOK and netCallbackError are reached.
        baseObserver = new BaseObserver<Phoneyzm>(this);
    }

    public void fetchRegister() {
        if (impRegister != null) {
            impRegister.OnShiMingData(baseObserver);
        }
    }

    @Override
    public void netCallbackOK(Phoneyzm response) {
        yzmRegisterShow.ShiMingShow(response);

    }

    @Override
    public void netCallbackError(Throwable throwable) {
        // The result is built locally so the view can still dismiss its dialog and show a message
        // when no server reply exists.
        Phoneyzm failed = new Phoneyzm();
        failed.setResmsg("提交失败，请检查您的网络状态");
        yzmRegisterShow.ShiMingShow(failed);
    }
}
