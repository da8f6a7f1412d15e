/*
 * Presenter that connects the loader to a HuodongShowData view. The constructor wraps itself in a
 * BaseObserver and stores the user name on the loader, and fetchData hands that observer to the
 * loader. The callbacks then either pass a successful result to the view or log the error.
 */
package com.tordafen.customer.ui.huodonglist.presenter;

import android.util.Log;

import com.tordafen.customer.entity.huodonglist.HuodongListEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.huodonglist.modle.ImpHudongLoadData;
import com.tordafen.customer.ui.huodonglist.view.HuodongShowData;

public class HudongPData implements DataCallBack<HuodongListEntity>{

    HuodongShowData iShowData;
    BaseObserver<HuodongListEntity> observer;
    ImpHudongLoadData impLoadData = new ImpHudongLoadData();
    public HudongPData(HuodongShowData iShowData, String username){
        this.iShowData = iShowData;
        observer = new BaseObserver<HuodongListEntity>(this);
        impLoadData.setUsername(username);

    }
    /**
     * 获取数据
     */
    public void fetchData(){
        if (impLoadData != null)
            impLoadData.HudongLoadData(observer);
    }


    @Override
    public void netCallbackOK(HuodongListEntity huodongListEntity) {
        iShowData.HuodongShowData(huodongListEntity);

    }

    @Override
    public void netCallbackError(Throwable e) {
        // Errors only go to the log and the view is never told, so the screen keeps whatever it
        // already showed.
        Log.e(getClass().getSimpleName(), e.toString());
    }

}
