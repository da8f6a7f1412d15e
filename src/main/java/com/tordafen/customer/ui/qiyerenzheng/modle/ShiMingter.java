/*
 * Model contract: start a request and deliver its result to the given RxJava Observer.
 */
package com.tordafen.customer.ui.qiyerenzheng.modle;

import rx.Observer;

public interface ShiMingter {

    void OnShiMingData(Observer observer);
}
