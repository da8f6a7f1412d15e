package com.tordafen.customer.ui.qiandao.modle;

import rx.Observer;

/**
 * Starts the daily sign-in request and reports its result or error to the given observer.
 */
public interface QiandaoLoadData {
    void QiandaoLoadData(Observer observer);
}
