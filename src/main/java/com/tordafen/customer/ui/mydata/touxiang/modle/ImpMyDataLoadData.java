/*
 * Sends the avatar upload. MyDataLoadData passes the stored username and image, in that order, to
 * MyDataTouxiangService.getData. It runs the network call on an IO thread and reports the answer
 * or error to the given observer on the Android main thread.
 */
package com.tordafen.customer.ui.mydata.touxiang.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.mydata.touxiang.MyDataTouxiangService;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the avatar upload; the username (sent as lc_title) and the image (sent as
 * lc_touxiang) must be set before MyDataLoadData runs.
 */
public class ImpMyDataLoadData implements MyDataTouxiangLoadData {

    private String username;
    /**
     * The image as one string, passed on exactly as it was set; no encoding happens in this class.
     */
    private String touxiang;


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTouxiang() {
        return touxiang;
    }

    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }


    @Override
    public void MyDataLoadData(Observer observer) {
        // Both values are read at call time, and the argument order must match getData's
        // declaration: both are strings, so a swap still compiles but would send the image as
        // lc_title.
        RetrofitManager.getInstance().getNetControl()
                .create(MyDataTouxiangService.class)
                .getData(getUsername(), getTouxiang())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
