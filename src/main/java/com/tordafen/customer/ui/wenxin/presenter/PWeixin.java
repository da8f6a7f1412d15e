/*
 * Presenter that sends four values. The constructor stores them in an ImpRegister model and wraps
 * itself in a BaseObserver, fetchRegister starts the request, and the outcome comes back through
 * the DataCallBack methods. Success goes to the WeixinShow view; a failure shows a short toast
 * using the stored Context.
 */
package com.tordafen.customer.ui.wenxin.presenter;

import android.content.Context;
import android.widget.Toast;

import com.tordafen.customer.entity.loginentity.LoginOKEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.wenxin.modle.ImpRegister;
import com.tordafen.customer.ui.wenxin.view.WeixinShow;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class PWeixin implements DataCallBack<LoginOKEntity> {

    /**
     * Used only to show toasts when the request fails.
     */
    Context context;
    WeixinShow iRegisterShow;
    ImpRegister impRegister = new ImpRegister();
    BaseObserver<LoginOKEntity> baseObserver;

    //将Presenter对象与view层接口对象，需要的参数并持有
    public PWeixin(Context context, WeixinShow iRegisterShow, String openid,String wx_nikename, String wx_sex, String wx_touxiang) {
        this.iRegisterShow = iRegisterShow;
        this.context = context;
        impRegister.setOpenid(openid);
        impRegister.setWx_nikename(wx_nikename);
        impRegister.setWx_sex(wx_sex);
        impRegister.setWx_touxiang(wx_touxiang);
        baseObserver = new BaseObserver<LoginOKEntity>(this);

    }

    /**
     * Each call starts a fresh request with the constructor's values.
     */
    public void fetchRegister() {
        if (impRegister != null) {
            impRegister.OnRegisterData(baseObserver);//请求数据完毕后，将数据在baseObserver中处理，在通过回调处理
        }
    }


    @Override
    public void netCallbackOK(LoginOKEntity entity) {
        iRegisterShow.OnWeixinShow(entity);
    }

    @Override
    public void netCallbackError(Throwable e) {
        if (e instanceof SocketTimeoutException) {

            Toast.makeText(context, "网络中断，请检查您的网络状态", Toast.LENGTH_SHORT).show();
        } else if (e instanceof ConnectException) {

            Toast.makeText(context, "网络中断，请检查您的网络状态", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "错误" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
