/*
 * Connects a view to a data loader. The constructor wraps this object in a BaseObserver and gives
 * the username to a new ImpHetongListLoadData. fetchData passes that observer to the loader, and
 * the callbacks below either forward the result to the view or handle the failure.
 */
package com.tordafen.customer.ui.hetonglist.presenter;

import android.content.Context;
import android.util.Log;

import com.tordafen.customer.entity.hetonglist.HeTongListEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.hetonglist.modle.ImpHetongListLoadData;
import com.tordafen.customer.ui.hetonglist.view.HetongListShow;
import com.tordafen.customer.utils.ToastUtil;

import java.net.UnknownHostException;

public class HetongListPData implements DataCallBack<HeTongListEntity> {
    BaseObserver<HeTongListEntity> observer;
    HetongListShow iShowData;
    Context context;
    ImpHetongListLoadData impLoadData = new ImpHetongListLoadData();

    public HetongListPData(Context context, HetongListShow iShowData, String username) {
        this.iShowData = iShowData;
        this.context = context;
        // The observer is built around this object, so results come back through netCallbackOK and
        // netCallbackError below.
        observer = new BaseObserver<>(this);
        impLoadData.setUsername(username);
    }

    public void fetchData() {
        if (impLoadData != null)
            impLoadData.HetongListLoadData(observer);
    }

    @Override
    public void netCallbackOK(HeTongListEntity data) {
        iShowData.HetongListShow(data);
    }

    @Override
    public void netCallbackError(Throwable s) {
        Log.e(getClass().getSimpleName(), s.toString());
        // Every error is logged, but only an unknown host also shows a toast; the view is never
        // told of any failure.
        if (s instanceof UnknownHostException) {
            ToastUtil.show(context, "网络连接失败，请检查网络连接");

        }

    }

}
