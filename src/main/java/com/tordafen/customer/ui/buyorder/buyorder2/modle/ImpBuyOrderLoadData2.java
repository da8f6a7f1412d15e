/*
 * Holds the values of one buy-order form and sends them through BuyOrderApiServer2 when
 * BuyOrderLoadData is called. The presenter fills the fields through the setters first, and the
 * call then reads them through the getters. Any field still unset goes out as null and is dropped
 * from the form. The request runs on an io thread, and the Observer it is given receives the
 * result on the Android main thread.
 */
package com.tordafen.customer.ui.buyorder.buyorder2.modle;

import com.tordafen.customer.http.retrofit.RetrofitManager;
import com.tordafen.customer.ui.buyorder.buyorder2.BuyOrderApiServer2;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 处理获取的数据
 */

public class ImpBuyOrderLoadData2 implements BuyOrderLoadData {

    /**
     * Sent under the qy_id form field, because the call below passes getUserid() in the qy_id
     * position of getData; the request has no form field named userid.
     */
    String   userid;
    String  car_id;
    String  hj_bid_type;
    String  hj_bid_price;
    /**
     * Fields are package-private and have no defaults. Each one is read when BuyOrderLoadData
     * runs, so a setter called after that affects only the next request.
     */
    String username;
    String seat;
    String zcr;
    String maddress;
    String mdd;
    String car_type;
    String teamimg;
    String img1;
    String img2;
    String caddress;
    String cfd;
    String dh;
    String paste;
    String message;
    String kp;
    String startime;
    String endtime;
    String zuoweishu;
    /**
     * startj, startw, endj and endw are passed to getData in this order, as the form fields of the
     * same names.
     */
    String startj;
    String  startw;
    String  endj;
    String  endw;
    String  chedui_username;
    String  baojia;

    /**
     * These getters are what BuyOrderLoadData reads, and each returns the stored value as it is,
     * null included.
     */
    public String getStartj() {
        return startj;
    }

    public void setStartj(String startj) {
        this.startj = startj;
    }

    public String getStartw() {
        return startw;
    }

    public void setStartw(String startw) {
        this.startw = startw;
    }

    public String getEndj() {
        return endj;
    }

    public void setEndj(String endj) {
        this.endj = endj;
    }

    public String getEndw() {
        return endw;
    }

    public void setEndw(String endw) {
        this.endw = endw;
    }

    public String getZuoweishu() {
        return zuoweishu;
    }

    public void setZuoweishu(String zuoweishu) {
        this.zuoweishu = zuoweishu;
    }

    /**
     * car_id is passed just before userid, which matches the car_id then qy_id order in getData.
     */
    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getHj_bid_type() {
        return hj_bid_type;
    }

    public void setHj_bid_type(String hj_bid_type) {
        this.hj_bid_type = hj_bid_type;
    }

    public String getHj_bid_price() {
        return hj_bid_price;
    }

    public void setHj_bid_price(String hj_bid_price) {
        this.hj_bid_price = hj_bid_price;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public String getZcr() {
        return zcr;
    }

    public void setZcr(String zcr) {
        this.zcr = zcr;
    }

    public String getMaddress() {
        return maddress;
    }

    public void setMaddress(String maddress) {
        this.maddress = maddress;
    }

    public String getMdd() {
        return mdd;
    }

    public void setMdd(String mdd) {
        this.mdd = mdd;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getTeamimg() {
        return teamimg;
    }

    public void setTeamimg(String teamimg) {
        this.teamimg = teamimg;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getCaddress() {
        return caddress;
    }

    public void setCaddress(String caddress) {
        this.caddress = caddress;
    }

    public String getCfd() {
        return cfd;
    }

    public void setCfd(String cfd) {
        this.cfd = cfd;
    }

    public String getDh() {
        return dh;
    }

    public void setDh(String dh) {
        this.dh = dh;
    }

    public String getPaste() {
        return paste;
    }

    public void setPaste(String paste) {
        this.paste = paste;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getKp() {
        return kp;
    }

    public void setKp(String kp) {
        this.kp = kp;
    }

    public String getStartime() {
        return startime;
    }

    public void setStartime(String startime) {
        this.startime = startime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getChedui_username() {
        return chedui_username;
    }

    public void setChedui_username(String chedui_username) {
        this.chedui_username = chedui_username;
    }

    public String getBaojia() {
        return baojia;
    }

    public void setBaojia(String baojia) {
        this.baojia = baojia;
    }

    /**
     * Builds a fresh BuyOrderApiServer2 proxy from the shared RetrofitManager instance on every
     * call, so each call sends a new POST with the current field values. The Subscription returned
     * by subscribe is not kept, so nothing here can cancel the request.
     */
    @Override
    public void BuyOrderLoadData(Observer observer) {
        // The 28 arguments are all Strings and go by position, so their order must match getData
        // exactly; a swap still compiles and quietly sends a value under another field name.
        RetrofitManager
                .getInstance()
        .getNetControl()
        .create(BuyOrderApiServer2.class)
        .getData(getUsername(),getSeat(),getZcr(),getMaddress(),
                getMdd(),getCar_type(),getTeamimg(),getImg1
                (),getImg2(),getCaddress(),getCfd(),getDh(),getPaste()
                ,getMessage(),getKp(),getStartime(),getEndtime()
                ,getHj_bid_type(),getHj_bid_price(),getCar_id(),getUserid()
                ,getZuoweishu(),getStartj(),getStartw(),getEndj(),getEndw()
                ,getChedui_username(),getBaojia())
                // 在子线程中进行数据请求操作
                .subscribeOn(Schedulers.io())
                // 在主线程中更新UI
                .observeOn(AndroidSchedulers.mainThread())
                // 观察者接收更新
                .subscribe(observer);
    }
}
