/*
 * Presenter that ties the driver pay loader to a view. The constructor stores the view, wraps this
 * presenter in a BaseObserver as its DataCallBack and copies the four request values into the
 * loader. fetchData then starts the request, and the outcome arrives through the two DataCallBack
 * methods below.
 */
package com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.driverpay.presenter;

import android.util.Log;

import com.tordafen.customer.entity.driverpay.DriverPayEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.driverpay.modle.ImpDriverChaKanBaoJiaLoadData;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.driverpay.view.DriverChaKanBaoJiaShowData;

public class DriverChaKanBaojiaPData implements DataCallBack<DriverPayEntity> {

    ImpDriverChaKanBaoJiaLoadData impLoadData = new ImpDriverChaKanBaoJiaLoadData();
    DriverChaKanBaoJiaShowData iShowData;
    BaseObserver<DriverPayEntity> observer;


    public DriverChaKanBaojiaPData(DriverChaKanBaoJiaShowData iShowData, String order_id, String bj_id, String bj_uid, String username){
        this.iShowData=iShowData;
        observer=new BaseObserver<DriverPayEntity>(this);
        // Concatenating with an empty string turns a null argument into the text "null", so a null
        // bj_id is sent as "null" rather than as a missing value.
        impLoadData.setOrder_id(""+order_id);
        impLoadData.setBj_id(""+bj_id);
        impLoadData.setBj_uid(""+bj_uid);
        impLoadData.setUsername(""+username);
    }

    /**
     * 调用网络框架请求接口数据
     */
    public void fetchData(){
        if(impLoadData!=null)
            impLoadData.ChaKanBaoJiaLoadData(observer);
    }

    @Override
    public void netCallbackOK(DriverPayEntity result)
    {
        //网络请求成功，回调在这里,实现view层的接口
        // Called on the main thread, because the load data observes there, so the view can update
        // its widgets directly.
        iShowData.DriverChaKanBaoJiaShowData(result);
    }

    @Override
    public void netCallbackError(Throwable e)
    {
        //网络请求失败,回调在这里,实现view层的接口
        Log.e(getClass().getSimpleName(),e.toString());
    }
}
