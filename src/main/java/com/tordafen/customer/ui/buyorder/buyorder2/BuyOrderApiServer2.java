/*
 * Declares the Retrofit endpoint that submits a buy order as a form-encoded POST and returns the
 * server's BuyOrderEntity as an rx Observable. ImpBuyOrderLoadData2 builds this service and
 * subscribes to it, and the request goes out only on subscribe.
 */
package com.tordafen.customer.ui.buyorder.buyorder2;

import com.tordafen.customer.entity.buyorder.BuyOrderEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 获取数据
 */

public interface BuyOrderApiServer2 {

    @FormUrlEncoded
    //“？”前边是rul的一部分　后边是请求的参数
    @POST("wx/index.php?a=app_order_kc_2_0")
    Observable<BuyOrderEntity> getData(@Field("username") String username, @Field("seat") String seat,
                                       @Field("zcr") String zcr, @Field("maddress") String maddress,
                                       @Field("mdd") String mdd, @Field("car_type") String car_type,
                                       @Field("teamimg") String teamimg, @Field("img1") String img1,
                                       @Field("img2") String img2, @Field("caddress") String caddress,
                                       @Field("cfd") String cfd, @Field("dh") String dh, @Field("paste") String paste,
                                       @Field("message") String message, @Field("kp") String kp, @Field("startime") String startime,
                                       @Field("endtime") String endtime, @Field("hj_bid_type") String hj_bid_type,
                                       @Field("hj_bid_price") String hj_bid_price, @Field("car_id") String car_id
            , @Field("qy_id") String qy_id, @Field("zuoweishu") String zuoweishu, @Field("startj") String startj
            , @Field("startw") String startw, @Field("endj") String endj, @Field("endw") String endw
            , @Field("chedui_username") String chedui_username, @Field("baojia") String baojia);


}
