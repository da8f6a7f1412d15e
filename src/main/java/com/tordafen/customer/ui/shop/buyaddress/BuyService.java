/*
 * Declares a Retrofit call that POSTs six form-encoded fields to the shop-add endpoint and emits
 * the parsed Phoneyzm reply through an RxJava Observable.
 */
package com.tordafen.customer.ui.shop.buyaddress;

import com.tordafen.customer.entity.yzm.Phoneyzm;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface BuyService {

  @FormUrlEncoded
  @POST("wx/index.php?a=app_shop_add")
  Observable<Phoneyzm> getData(@Field("username") String username,
                  @Field("adress") String adress,
                  @Field("name") String name,
                  @Field("nrb") String nrb,
                  @Field("shangpin_id") String shangpinid,
                  @Field("tel") String tel);

}
