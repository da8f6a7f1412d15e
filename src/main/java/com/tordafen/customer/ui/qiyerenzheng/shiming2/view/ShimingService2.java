/*
 * Retrofit service declaring one form-encoded POST that sends ten fields and returns the reply as
 * an RxJava Observable of Phoneyzm.
 */
package com.tordafen.customer.ui.qiyerenzheng.shiming2.view;

import com.tordafen.customer.entity.yzm.Phoneyzm;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ShimingService2 {

    @POST("wx/index.php?a=app_e_account")
    @FormUrlEncoded
    Observable<Phoneyzm> getRegister(@Field("orgmobile")String orgmobile, @Field("orgname")String orgname, @Field("usertype")String usertype, @Field("regType")String regType, @Field("agentName")String agentName, @Field("agentIdNo")String agentIdNo, @Field("type")String type, @Field("legalArea")String legalArea, @Field("orgcode")String orgcode,@Field("username")String username);

}
