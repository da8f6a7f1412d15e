/*
 * Presenter for the purchase request. The constructor copies six form values into an
 * ImpBuyLoadData and wraps itself in a BaseObserver. fetchData hands that observer to the loader,
 * and the DataCallBack methods send a success to the BuyShowData view or log a failure.
 */
package com.tordafen.customer.ui.shop.buyaddress.presenter;

import android.util.Log;

import com.tordafen.customer.entity.yzm.Phoneyzm;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.shop.buyaddress.modle.ImpBuyLoadData;
import com.tordafen.customer.ui.shop.buyaddress.view.BuyShowData;

public class BuyPData implements DataCallBack<Phoneyzm> {

    BaseObserver<Phoneyzm> observer;
    BuyShowData iShowData;
    ImpBuyLoadData impLoadData = new ImpBuyLoadData();

    public BuyPData(BuyShowData iShowData, String username, String adress, String name, String nrb, String shangpinid, String tel) {
        this.iShowData = iShowData;
        // Passing this lets BaseObserver report results through this class's netCallbackOK and
        // netCallbackError.
        observer = new BaseObserver<>(this);
        impLoadData.setUsername(username);
        impLoadData.setAdress(adress);
        impLoadData.setName(name);
        impLoadData.setNrb(nrb);
        impLoadData.setShangpin_id(shangpinid);
        impLoadData.setTel(tel);


    }

    public void fetchData() {
        if (impLoadData != null) {
            impLoadData.BuyLoadData(observer);
        }
    }

    @Override
    public void netCallbackOK(Phoneyzm baseResult) {
            iShowData.BuyShowData(baseResult);
    }

    @Override
    public void netCallbackError(Throwable throwable) {
        // Failures are only logged under the class's simple name, and the view receives no call.
        Log.e(getClass().getSimpleName(),throwable.toString());
    }


}
