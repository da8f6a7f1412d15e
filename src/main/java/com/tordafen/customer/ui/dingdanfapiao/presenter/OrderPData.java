/*
 * Acts as the presenter for order data. The constructor creates the loader, gives it the username,
 * and wraps itself in a BaseObserver so that it receives result callbacks. fetchData passes that
 * observer to BaoJiaLoadData. A successful OrderEntity is forwarded to the OrderShowData view, and
 * an error is only logged. The constructor has to run before fetchData, because it is where the
 * loader gets its username.
 */
package com.tordafen.customer.ui.dingdanfapiao.presenter;

import android.util.Log;

import com.tordafen.customer.entity.orderentity.OrderEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.dingdanfapiao.modle.ImpOrderLoadData;
import com.tordafen.customer.ui.dingdanfapiao.view.OrderShowData;

/**
 * 功能：加载网络数据成功后显示到界面上，失败时记录日志
 */

public class OrderPData implements DataCallBack<OrderEntity> {

    //加载网络数据
    ImpOrderLoadData impLoadData;

    //用于显示数据到界面
    OrderShowData iShowData;

    //数据返回监听
    BaseObserver<OrderEntity> observer;


    public OrderPData(OrderShowData iShowData , String username) {
        //初始化
        impLoadData = new ImpOrderLoadData();
        this.iShowData = iShowData;
        // BaseObserver receives this object as its DataCallBack, so netCallbackOK and
        // netCallbackError below are how results come back.
        this.observer = new BaseObserver<OrderEntity>(this);
        impLoadData.setUsername(username);
    }

    /**
     * 加载数据
     */
    public void fetchData(){
        //开始加载数据
        if (impLoadData != null){
            // The constructor always sets impLoadData, so this check only matters if the field is
            // later cleared.
            impLoadData.BaoJiaLoadData(observer);
        }
    }



    /**
     * 返回处理后的数据显示到界面上
     * @param data
     */
    @Override
    public void netCallbackOK(OrderEntity data) {
            iShowData.BaoJiaShowData(data);
    }

    /**
     * 记录错误异常到日志
     * @param e 异常
     */
    @Override
    public void netCallbackError(Throwable e) {
        // Errors never reach the view; the log tag is the runtime class's simple name.
        Log.e(this.getClass().getSimpleName(),e.toString());
    }
}
