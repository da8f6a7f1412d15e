/*
 * Retrofit service for a form-encoded POST to the app_zfym_shuju action, resolved against the
 * Retrofit base URL. It sends order id, quoted price and company name and emits a ContractEntity.
 */
package com.tordafen.customer.ui.contract.qrcontract;

import com.tordafen.customer.entity.contract.ContractEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ContractApiServer {
    @FormUrlEncoded
    @POST("wx/index.php?a=app_zfym_shuju")
    Observable<ContractEntity> getData(@Field("order_id") String order_id, @Field("bj_price") String bj_price,
                                  @Field("bj_compname") String bj_compname);
}
