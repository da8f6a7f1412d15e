/*
 * Presenter for loading shop data. The constructor stores the single argument a on an
 * ImpShopLoadData and wraps itself in a BaseObserver. fetchData starts the load with that
 * observer, successes go to the ShopShowData view, and errors are logged.
 */
package com.tordafen.customer.ui.shop.presenter;

import android.util.Log;

import com.tordafen.customer.entity.shopentity.ShopEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.shop.modle.ImpShopLoadData;
import com.tordafen.customer.ui.shop.view.ShopShowData;

public class ShopPData implements DataCallBack<ShopEntity> {

    BaseObserver<ShopEntity> observer;
    ShopShowData iShowData;
    ImpShopLoadData impLoadData = new ImpShopLoadData();

    public ShopPData(ShopShowData iShowData, String a) {
        this.iShowData = iShowData;
        observer = new BaseObserver<>(this);
        impLoadData.setA(a);
    }

    public void fetchData() {
        if (impLoadData != null) {
            impLoadData.ShopLoadData(observer);
        }
    }

    @Override
    public void netCallbackOK(ShopEntity baseResult) {
            iShowData.ShopShowData(baseResult);
    }

    @Override
    public void netCallbackError(Throwable throwable) {
        // Errors are only logged, and the view is not called.
        Log.e(getClass().getSimpleName(),throwable.toString());
    }


}
