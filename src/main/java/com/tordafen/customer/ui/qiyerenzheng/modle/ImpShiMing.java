package com.tordafen.customer.ui.qiyerenzheng.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.qiyerenzheng.shiming2.view.ShimingService2;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the company account request; every value must be set before OnShiMingData runs.
 * The legal person's name and id number go into the agentName and agentIdNo fields, the ones
 * ShimingService2 declares for them.
 */
public class ImpShiMing implements ShiMingter {

    private String orgmobile;
    private String orgname;
    private String usertype;
    private String regType;
    private String legalName;
    private String legalIdNo;
    private String type;
    private String legalArea;
    private String orgcode;
    private String username;


    public String getOrgmobile() {
        return orgmobile;
    }

    public void setOrgmobile(String orgmobile) {
        this.orgmobile = orgmobile;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getRegType() {
        return regType;
    }

    public void setRegType(String regType) {
        this.regType = regType;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getLegalIdNo() {
        return legalIdNo;
    }

    public void setLegalIdNo(String legalIdNo) {
        this.legalIdNo = legalIdNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLegalArea() {
        return legalArea;
    }

    public void setLegalArea(String legalArea) {
        this.legalArea = legalArea;
    }

    public String getOrgcode() {
        return orgcode;
    }

    public void setOrgcode(String orgcode) {
        this.orgcode = orgcode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    @Override
    public void OnShiMingData(Observer observer) {
        RetrofitManager.getInstance().getNetControl()
                .create(ShimingService2.class)
                .getRegister(getOrgmobile(), getOrgname(), getUsertype(), getRegType(), getLegalName(), getLegalIdNo(), getType(), getLegalArea(), getOrgcode(), getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
