/*
 * Presenter that links the view to the order request. The constructor copies all request values
 * into its own ImpBuyOrderLoadData and builds one BaseObserver around this presenter. fetchData
 * sends the request with that observer. The outcome returns through netCallbackOK or
 * netCallbackError, and both of these pass an entity to the view's BuyOrderShowData.
 */
package com.tordafen.customer.ui.buyorder.presenter;

import android.util.Log;

import com.tordafen.customer.entity.buyorder.BuyOrderEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.buyorder.modle.ImpBuyOrderLoadData;
import com.tordafen.customer.ui.buyorder.view.BuyOrderShowData;

import java.net.UnknownHostException;

public class BuyOrderPData implements DataCallBack<BuyOrderEntity> {
    /**
     * Created with the presenter and holds the request values for every fetchData call.
     */
    ImpBuyOrderLoadData impLoadData=new ImpBuyOrderLoadData();
    BuyOrderShowData iShowData;
    BaseObserver<BuyOrderEntity> observer;
    /**
     * All 28 values are Strings, so a caller that swaps two arguments still compiles and sends the
     * values under the wrong fields.
     */
    public BuyOrderPData(BuyOrderShowData iShowData, String username,String seat,String zcr,String maddress
            ,String mdd,String car_type,String teamimg,String img1,String img2,String caddress,String cfd,String dh,
    String paste,String message,String kp,String startime,String endtime,String hj_bid_type,String hj_bid_price,String car_id
            ,String userid,String zuoweishu,String startj,
                         String startw,String endj,String endw,String chedui_username,String baojia) {
        this.iShowData = iShowData;
        // The observer receives this presenter, which implements DataCallBack<BuyOrderEntity>, so
        // responses come back to the callbacks below.
        observer = new BaseObserver<BuyOrderEntity>(this);
        impLoadData.setUsername(username);
        impLoadData.setSeat(seat);
        impLoadData.setZcr(zcr);
        impLoadData.setMaddress(maddress);
        impLoadData.setMdd(mdd);
        impLoadData.setCar_type(car_type);
        impLoadData.setTeamimg(teamimg);
        impLoadData.setImg1(img1);
        impLoadData.setImg2(img2);
        impLoadData.setCaddress(caddress);
        impLoadData.setCfd(cfd);
        impLoadData.setDh(dh);

        impLoadData.setPaste(paste);
        impLoadData.setMessage(message);
        impLoadData.setKp(kp);
        impLoadData.setStartime(startime);
        impLoadData.setEndtime(endtime);
        impLoadData.setHj_bid_type(hj_bid_type);
        impLoadData.setHj_bid_price(hj_bid_price);
        impLoadData.setCar_id(car_id);
        impLoadData.setUserid(userid);
        impLoadData.setZuoweishu(zuoweishu);
        impLoadData.setStartj(startj);
        impLoadData.setStartw(startw);
        impLoadData.setEndj(endj);
        impLoadData.setEndw(endw);
        impLoadData.setChedui_username(chedui_username);
        impLoadData.setBaojia(baojia);
    }

    /**
     * Repeated calls resend the same stored values and reuse the same observer instance.
     */
    public void fetchData() {
        if (impLoadData!=null){
            impLoadData.BuyOrderLoadData(observer);
        }
    }

    @Override
    public void netCallbackOK(BuyOrderEntity entity) {
        iShowData.BuyOrderShowData(entity);

    }

    /**
     * Any failure type is logged under the class's simple name. The view then gets a placeholder
     * entity, so BuyOrderShowData runs on both success and failure, and the view must tell the two
     * apart from the entity's contents.
     */
    @Override
    public void netCallbackError(Throwable throwable) {
        Log.e(getClass().getSimpleName(), throwable.toString());

        if (throwable instanceof UnknownHostException) {

        }
        // The view learns that nothing was placed: an answer without rescode 200, with the message.
        BuyOrderEntity failed = new BuyOrderEntity();
        failed.setResmsg("请求失败，请重试");
        iShowData.BuyOrderShowData(failed);
    }

}
