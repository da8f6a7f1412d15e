/*
 * Retrofit service for placing an order. getData posts 28 form fields and parses the reply as a
 * BuyOrderEntity inside an Observable.
 */
package com.tordafen.customer.ui.buyorder;

import com.tordafen.customer.entity.buyorder.BuyOrderEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface BuyOrderApiServer {
    /**
     * Every parameter is a String, so coordinates, prices and times must be formatted by the
     * caller. Because all types match, passing arguments in the wrong order compiles without error
     * and silently sends values under the wrong field names.
     */
    @FormUrlEncoded
    @POST("wx/index.php?a=app_order")
    Observable<BuyOrderEntity> getData(
            @Field("username") String username,
            @Field("seat") String seat,
            @Field("zcr") String zcr,

            @Field("maddress") String maddress,
            @Field("mdd") String mdd,
            @Field("car_type") String car_type,//车型id
            @Field("teamimg") String teamimg,//团队照片
            @Field("img1") String img1,
            @Field("img2") String img2,
            @Field("caddress") String caddress,
            @Field("cfd") String cfd,
            @Field("dh") String dh,//电话
            @Field("paste") String paste,
            @Field("message") String message,//留言
            @Field("kp") String kp,//是否开票
            @Field("startime") String startime,//要车时间
            @Field("endtime") String endtime,//结束时间
            @Field("hj_bid_type") String hj_bid_type,
            @Field("hj_bid_price") String hj_bid_price,
            @Field("car_id") String car_id,//汽车id
            @Field("qy_id") String qy_id,

            @Field("zuoweishu") String zuoweishu,//座位数
            @Field("startj") String startj,//出发经度
            @Field("startw") String startw,//出发纬度
            @Field("endj") String endj,//结束地点经度
            @Field("endw") String endw,//结束地点纬度
            @Field("chedui_username") String chedui_username,
            @Field("baojia") String baojia//报价id

    );
}
