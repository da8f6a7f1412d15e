package com.tordafen.customer.ui.fleet;

import com.tordafen.customer.entity.fleet.AllFleetEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 功能：连接后台请求数据
 */

public interface AllFleetApiServer {
    /**
     * 车队大厅获取数据
     *
     * @return 数据实体
     */
    @FormUrlEncoded
    @POST("wx/index.php?a=app_lcmx_cdxx_list")
    Observable<AllFleetEntity> getData(@Field(value = "username") String username);
}
