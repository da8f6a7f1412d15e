package com.tordafen.customer.ui.shop.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.shop.ShopService;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the shop item list; the value set with setA is sent in ShopService's one field.
 */
public class ImpShopLoadData implements ShopLoadData {

    private String a;


    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }


    @Override
    public void ShopLoadData(Observer observer) {
        RetrofitManager.getInstance().getNetControl()
                .create(ShopService.class)
                .getData(getA())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
