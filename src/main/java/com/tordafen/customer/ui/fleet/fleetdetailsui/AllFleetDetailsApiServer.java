package com.tordafen.customer.ui.fleet.fleetdetailsui;

import com.tordafen.customer.entity.fleet.details.AllFLeetDetailsEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 功能：车队详情链接后台接口获取数据
 */

public interface AllFleetDetailsApiServer {
    /**
     * 车队详情链接接口
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("wx/index.php?a=app_lcmx_cdxx_show")
    Observable<AllFLeetDetailsEntity> getData(@Field(value = "id") String id);

}
