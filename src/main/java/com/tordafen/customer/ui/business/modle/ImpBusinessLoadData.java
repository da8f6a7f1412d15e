/*
 * Holds the five values of the business request form and sends them. BusinessLoadData creates
 * BusinessApiServer from the shared Retrofit instance, runs getData on the io scheduler, and
 * delivers the result or error to the observer on the main thread.
 */
package com.tordafen.customer.ui.business.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.business.BusinessApiServer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the business customisation request; the five form values must be set before
 * BusinessLoadData runs.
 */
public class ImpBusinessLoadData implements BusinessLoadData {

    /**
     * Fields that are never set stay null and are passed to getData as null.
     */
    private String linkman;
    private String telphone;
    private String phone;
    private String address;
    private String company_name;


    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }


    @Override
    public void BusinessLoadData(Observer observer) {
        // Arguments are passed by position in the order linkman, telphone, phone, address,
        // company_name, so they must line up with getData's parameter order; these getter names
        // play no part in the mapping.
        RetrofitManager.getInstance().getNetControl()
                .create(BusinessApiServer.class)
                .getData(getLinkman(), getTelphone(), getPhone(), getAddress(), getCompany_name())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
