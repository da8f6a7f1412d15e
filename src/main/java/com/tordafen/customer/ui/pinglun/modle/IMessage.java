/*
 * Contract for starting a data request whose results go to the given raw RxJava Observer.
 */
package com.tordafen.customer.ui.pinglun.modle;

import rx.Observer;

public interface IMessage {

    public void OnMessageData(Observer baseObserver);
}
