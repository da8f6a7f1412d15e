/*
 * Retrofit service for a form-encoded POST to the app_coupon_list action with the user name,
 * emitting a CouponEntity.
 */
package com.tordafen.customer.ui.coupon;

import com.tordafen.customer.entity.coupon.CouponEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CouponApiServer {
    @FormUrlEncoded
    @POST("wx/index.php?a=app_coupon_list")
    Observable<CouponEntity> getData(@Field("username") String username);
}
