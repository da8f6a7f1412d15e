/*
 * Retrofit service for the form post. getData sends five values as form fields and returns the
 * reply as an Observable of untyped Object, leaving the caller to interpret it.
 */
package com.tordafen.customer.ui.business;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface BusinessApiServer {
    /**
     * FormUrlEncoded sends each Field parameter as a name and value pair in the request body.
     */
    @FormUrlEncoded
    @POST("wx/index.php?a=app_qydz")

    Observable<Object> getData(
                              @Field("linkman") String linkman,
                              @Field("telphone") String telphone,
                              @Field("phone") String phone,
                              @Field("address") String address,
                              @Field("company_name") String company_name
    );
}
