/*
 * Presenter that passes a username to its loader and starts the request in fetchData. Through the
 * DataCallBack methods, it hands a successful BaoJiaEntity to the view or logs a failure.
 */
package com.tordafen.customer.ui.trip.yibaojia.presenter;

import android.util.Log;

import com.tordafen.customer.entity.baojia.BaoJiaEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.trip.yibaojia.modle.ImpBaoJiaLoadData;
import com.tordafen.customer.ui.trip.yibaojia.view.BaoJiaShowData;

public class YiBaoJiaPData implements DataCallBack<BaoJiaEntity> {

    ImpBaoJiaLoadData impLoadData = new ImpBaoJiaLoadData();
    BaoJiaShowData iShowData;
    BaseObserver<BaoJiaEntity> observer;

    public YiBaoJiaPData(BaoJiaShowData iShowData,String username){
        this.iShowData=iShowData;
        observer=new BaseObserver<BaoJiaEntity>(this);
        // Stored as given here, because fetchData takes no arguments and reads only what the
        // loader already holds.
        impLoadData.setUsername(username);
    }

    /**
     * 调用网络框架请求接口数据
     */
    public void fetchData(){
        if(impLoadData!=null)
            impLoadData.BaoJiaLoadData(observer);
    }

    @Override
    public void netCallbackOK(BaoJiaEntity result)
    {
        //网络请求成功，回调在这里,实现view层的接口
        iShowData.BaoJiaShowData(result);
    }

    @Override
    public void netCallbackError(Throwable e)
    {
        //网络请求失败,回调在这里,实现view层的接口
        Log.e(getClass().getSimpleName(),e.toString());
    }
}
