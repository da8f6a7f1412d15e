/*
 * Retrofit interface that form-posts a single value to the product endpoint and emits the response
 * parsed as a ShopEntity.
 */
package com.tordafen.customer.ui.shop;

import com.tordafen.customer.entity.shopentity.ShopEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ShopService {
    @FormUrlEncoded
    @POST("wx/index.php?a=app_shangping")
    Observable<ShopEntity> getData(@Field("")String ss);
}
