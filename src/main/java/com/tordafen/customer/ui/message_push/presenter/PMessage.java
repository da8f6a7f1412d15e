/*
 * Connects the message screen to its model. The constructor stores the view and username and gives
 * itself to one BaseObserver as its DataCallBack, and fetchRegister starts the request with that
 * observer. The callback methods pass a result to the view or log an error.
 */
package com.tordafen.customer.ui.message_push.presenter;

import android.util.Log;

import com.tordafen.customer.entity.message_push.MessageEntity;
import com.tordafen.customer.http.rxjava.BaseObserver;
import com.tordafen.customer.http.rxjava.DataCallBack;
import com.tordafen.customer.ui.message_push.modle.ImpMessage;
import com.tordafen.customer.ui.message_push.view.MessageShow;

/**
 * Presenter for the message list of one username; passes the answer to the view.
 */
public class PMessage implements DataCallBack<MessageEntity> {
    ImpMessage impMessage = new ImpMessage();
    MessageShow messageShow;
    /**
     * One observer is made per presenter and is reused by every fetchRegister call.
     */
    BaseObserver<MessageEntity> baseObserver;

    public PMessage(MessageShow messageShow, String username) {
        this.messageShow = messageShow;
        impMessage.setUsername(username);
        baseObserver = new BaseObserver<>(this);
    }

    public void fetchRegister() {
        if (impMessage != null) {
            impMessage.OnMessageData(baseObserver);
        }
    }

    @Override
    public void netCallbackOK(MessageEntity entity) {
        messageShow.OnMessageShow(entity);
    }

    /**
     * Errors are only logged, so the view is never told and keeps whatever it was showing.
     */
    @Override
    public void netCallbackError(Throwable e) {
        Log.e(getClass().getSimpleName(), e.toString());
    }
}
