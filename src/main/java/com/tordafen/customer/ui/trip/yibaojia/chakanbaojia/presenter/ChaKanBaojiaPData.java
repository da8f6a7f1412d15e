/*
 * Presenter for this screen. It stores the view, wraps itself in a BaseObserver as its
 * DataCallBack and gives the order id to the loader. fetchData starts the request, and the
 * DataCallBack methods route the outcome either to the view or to the log.
 */
package com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.presenter;

import android.content.Context;
import android.util.Log;

import com.tordafen.customer.entity.baojia.chakanbaojiaentity.ChaKanBaoJiaEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.modle.ImpChaKanBaoJiaLoadData;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.view.ChaKanBaoJiaShowData;

public class ChaKanBaojiaPData implements DataCallBack<ChaKanBaoJiaEntity> {

    ImpChaKanBaoJiaLoadData impLoadData = new ImpChaKanBaoJiaLoadData();
    ChaKanBaoJiaShowData iShowData;
    BaseObserver<ChaKanBaoJiaEntity> observer;
    Context context ;

    public ChaKanBaojiaPData(ChaKanBaoJiaShowData iShowData,String order_id){
        this.iShowData=iShowData;
        observer=new BaseObserver<ChaKanBaoJiaEntity>(this);
        // Unlike the driver pay presenter, the id is passed as given, so a null order id stays
        // null.
        impLoadData.setOrder_id(order_id);
    }

    /**
     * 调用网络框架请求接口数据
     */
    public void fetchData(){
        if(impLoadData!=null)
            impLoadData.ChaKanBaoJiaLoadData(observer);
    }

    @Override
    public void netCallbackOK(ChaKanBaoJiaEntity result)
    {
        //网络请求成功，回调在这里,实现view层的接口
        // The entity is passed on without checks, so whatever the callback receives reaches the
        // view unchanged.
        iShowData.ChaKanBaoJiaShowData(result);
    }

    @Override
    public void netCallbackError(Throwable e)
    {
        //网络请求失败,回调在这里,实现view层的接口
        Log.e(getClass().getSimpleName(),e.toString());
    }
}
