/*
 * Contract for a loader that starts a request and reports its result to the given RxJava Observer.
 */
package com.tordafen.customer.ui.qiandao.jilu.modle;

import rx.Observer;

public interface QiandaojiluLoadData {
    void QiandaojiluLoadData(Observer observer);
}
