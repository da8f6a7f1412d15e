/*
 * Retrofit service for a form-encoded POST to the app_e_sign action with order id and user name,
 * emitting a QRContractEntity.
 */
package com.tordafen.customer.ui.contract.qrcontract.view;

import com.tordafen.customer.entity.contract.qrcontract.QRContractEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface QRContractApiServer {
    @FormUrlEncoded
    @POST("wx/index.php?a=app_e_sign")
    Observable<QRContractEntity> getData(@Field("orderid") String orderid,@Field("username") String username);
}
