/*
 * Retrofit form-encoded POST that sends an order id as the order_id field and emits the parsed
 * ChaKanBaoJiaEntity as an RxJava Observable.
 */
package com.tordafen.customer.ui.trip.yibaojia.chakanbaojia;

import com.tordafen.customer.entity.baojia.chakanbaojiaentity.ChaKanBaoJiaEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ChaKanBaoJiaApiServer {
    @FormUrlEncoded
    @POST("wx/index.php?a=app_lcmx_baojia_list_1")
    Observable<ChaKanBaoJiaEntity> getData(
            @Field("order_id") String order_id);
}
