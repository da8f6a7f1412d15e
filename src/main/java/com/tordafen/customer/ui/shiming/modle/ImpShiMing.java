/*
 * Holds the six values of a submission and sends them through ShimingService1 when asked. The
 * presenter fills every field through the setters before calling OnShiMingData, which reads them
 * back through the getters. Changing a field after the call does not alter a request already
 * built.
 */
package com.tordafen.customer.ui.shiming.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.shiming.ShimingService1;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpShiMing implements ShiMingter {

    String permobile;
    String pername;
    String peridNo;
    String username;
    String type;
    String perArea;

    public String getPermobile() {
        return permobile;
    }

    public void setPermobile(String permobile) {
        this.permobile = permobile;
    }

    public String getPername() {
        return pername;
    }

    public void setPername(String pername) {
        this.pername = pername;
    }

    public String getPeridNo() {
        return peridNo;
    }

    public void setPeridNo(String peridNo) {
        this.peridNo = peridNo;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPerArea() {
        return perArea;
    }

    public void setPerArea(String perArea) {
        this.perArea = perArea;
    }

    @Override
    public void OnShiMingData(Observer observer) {
        // A new service proxy is created on each call. The request runs on the io scheduler, and
        // the observer is notified on the Android main thread, so it may update views directly.
        RetrofitManager.getInstance().getNetControl().create(ShimingService1.class)
                .getRegister(getPermobile(),getPername(),getPeridNo(),getUsername(),getType(),getPerArea())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
