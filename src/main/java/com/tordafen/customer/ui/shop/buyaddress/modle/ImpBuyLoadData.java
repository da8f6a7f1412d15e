/*
 * Sends a purchase request through the shared Retrofit client. The six string fields are filled
 * through the setters and passed in a fixed order to BuyService.getData. The request runs on the
 * io scheduler, and its result reaches the caller's Observer on the Android main thread.
 */
package com.tordafen.customer.ui.shop.buyaddress.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.shop.buyaddress.BuyService;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for a shop exchange with its delivery address; every value must be set before
 * BuyLoadData runs.
 */
public class ImpBuyLoadData implements BuyLoadData {

    /**
     * Each field stays null until its setter runs; a null field is passed to getData as it is.
     */
    private String username;
    private String adress;
    private String name;
    private String nrb;
    private String shangpin_id;
    private String tel;


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNrb() {
        return nrb;
    }

    public void setNrb(String nrb) {
        this.nrb = nrb;
    }

    public String getShangpin_id() {
        return shangpin_id;
    }

    public void setShangpin_id(String shangpin_id) {
        this.shangpin_id = shangpin_id;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }


    @Override
    public void BuyLoadData(Observer observer) {
        // The getters are read at call time, so each call sends the current values. The argument
        // order (username, adress, name, nrb, shangpin_id, tel) must match the parameter order of
        // BuyService.getData.
        RetrofitManager.getInstance().getNetControl()
                .create(BuyService.class)
                .getData(getUsername(), getAdress(), getName(), getNrb(), getShangpin_id(), getTel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
