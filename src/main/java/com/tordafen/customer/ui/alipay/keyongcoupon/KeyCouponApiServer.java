/*
 * Declares the form-encoded POST that redeems a coupon: it sends username, ordernumber and the
 * coupon id as fields and emits the parsed KeyCouponentity as an RxJava Observable.
 */
package com.tordafen.customer.ui.alipay.keyongcoupon;

import com.tordafen.customer.entity.keyongcoupon.KeyCouponentity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit service redeeming a coupon on a paid order (AppUrl.KEYONGCOUPON).
 */
public interface KeyCouponApiServer {
    @FormUrlEncoded
    @POST("wx/index.php?a=app_coupon_post")
    Observable<KeyCouponentity> getData(@Field("username") String username,
                                        @Field("ordernumber") String ordernumber,
                                        @Field("id") String id);
}
