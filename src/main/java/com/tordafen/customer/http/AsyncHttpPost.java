/*
 * Posts one request through the xUtils client and reports the outcome as a Handler message. The
 * constructor stores the address, parameters, handler and a message code. loginPost puts the
 * address on the parameters and starts the request. Success sends a message whose what is that
 * code, with the response string as obj. An error sends an empty message with what -1, so a code
 * of -1 cannot be told apart from failure.
 */
package com.tordafen.customer.http;

import android.os.Handler;
import android.os.Message;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class AsyncHttpPost {

    private Handler handler;
    private String url = "";
    private RequestParams params = new RequestParams();
    private int num;

    public AsyncHttpPost(String url,RequestParams params,Handler handler,int num){
        this.url = url;
        this.params = params;
        this.handler = handler;
        this.num = num;

    }
   public void loginPost(){
       params.setUri(url);
       x.http().post(params, new Callback.CommonCallback<String>() {
           @Override
           public void onSuccess(String result) {
               Message message = handler.obtainMessage(num,result);
               handler.sendMessage(message);
           }

           @Override
           public void onError(Throwable ex, boolean isOnCallback) {
               handler.sendEmptyMessage(-1);
           }

           // Cancellation sends no message, so the handler never hears back.
           @Override
           public void onCancelled(CancelledException cex) {

           }

           @Override
           public void onFinished() {

           }
       });
   }
}
