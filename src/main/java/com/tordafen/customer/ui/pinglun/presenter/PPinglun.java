/*
 * Presenter that links the comment screen to its data source. The constructor passes the id and
 * username to an Impinglun and wraps this presenter, as a DataCallBack, in a BaseObserver.
 * fetchRegister hands that observer to Impinglun.OnMessageData, and netCallbackOK passes the
 * delivered entity straight to the PinglunShow view.
 */
package com.tordafen.customer.ui.pinglun.presenter;

import com.tordafen.customer.entity.pinglun.PinglunEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.pinglun.modle.Impinglun;
import com.tordafen.customer.ui.pinglun.view.PinglunShow;

public class PPinglun implements DataCallBack<PinglunEntity> {
    Impinglun impPinglun = new Impinglun();
    PinglunShow pinglunShow;

    public PPinglun(PinglunShow pinglunShow, String id, String username) {
        this.pinglunShow = pinglunShow;
        impPinglun.setId(id);
        impPinglun.setUsername(username);
        baseObserver = new BaseObserver(this);
    }

    /**
     * Set by the constructor rather than at declaration, because it needs this presenter as its
     * callback.
     */
    BaseObserver<PinglunEntity> baseObserver;

    public void fetchRegister() {
        // impPinglun is assigned at declaration, so this check passes on every call.
        if (impPinglun != null) {
            impPinglun.OnMessageData(baseObserver);
        }
    }

    @Override
    public void netCallbackOK(PinglunEntity pinglunEntity) {
        pinglunShow.OnMessageShow(pinglunEntity);
    }

    @Override
    public void netCallbackError(Throwable e) {

    }
}
