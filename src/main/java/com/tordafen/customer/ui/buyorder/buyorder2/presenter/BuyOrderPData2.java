/*
 * Presenter for the buy-order screen: its constructor stores the order values in an
 * ImpBuyOrderLoadData2, fetchData sends them, and the result comes back through the DataCallBack
 * methods to the BuyOrderShowData2 view. On success the server's entity is passed through. Any
 * error is logged and turned into an entity that carries only a failure message.
 */
package com.tordafen.customer.ui.buyorder.buyorder2.presenter;

import android.util.Log;

import com.tordafen.customer.entity.buyorder.BuyOrderEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.buyorder.buyorder2.modle.ImpBuyOrderLoadData2;
import com.tordafen.customer.ui.buyorder.buyorder2.view.BuyOrderShowData2;

import java.net.UnknownHostException;

public class BuyOrderPData2 implements DataCallBack<BuyOrderEntity> {

    ImpBuyOrderLoadData2 impLoadData = new ImpBuyOrderLoadData2();//M
    BuyOrderShowData2 iShowData;//V
    /**
     * Created once in the constructor and reused by every fetchData call.
     */
    BaseObserver<BuyOrderEntity> observer;

    public BuyOrderPData2(BuyOrderShowData2 iShowData, String username, String seat,
                         String zcr, String maddress, String mdd, String car_type,
                         String teamimg,
                         String img1, String img2, String caddress, String cfd, String dh,
                         String paste,
                         String message, String kp, String startime, String endtime,
                         String hj_bid_type, String hj_bid_price, String car_id, String userid,
                         String zuoweishu, String startj, String startw, String endj, String endw
            , String chedui_username, String baojia) {
        this.iShowData = iShowData;//UI层的对象
        // Passing this makes the presenter the DataCallBack that BaseObserver is built around.
        observer = new BaseObserver<>(this);
        // Each argument is copied into the model, and nothing is sent until fetchData runs.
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
     * Each call sends a new request with the values given to the constructor.
     */
    public void fetchData() {
        if (impLoadData != null) {
            impLoadData.BuyOrderLoadData(observer);
        }
    }

    /**
     * Hands the server's entity to the view unchanged. It arrives on the main thread because the
     * model observes on AndroidSchedulers.mainThread().
     */
    @Override
    public void netCallbackOK(BuyOrderEntity data) {
        /**
         * 将数据返回给view层
         */
        iShowData.BuyOrderShowData(data);
    }

    /**
     * Failures are logged, and the view gets an answer without rescode 200 that says the request
     * failed.
     */
    @Override
    public void netCallbackError(Throwable e) {
        // Logged with the presenter's simple class name as the tag.
        Log.e(this.getClass().getSimpleName(), e.toString());
        if (e instanceof UnknownHostException) {
        }
        // Only resmsg is set, so every other field of this entity keeps its default.
        BuyOrderEntity failed = new BuyOrderEntity();
        failed.setResmsg("请求失败，请重试");
        iShowData.BuyOrderShowData(failed);
    }
}
