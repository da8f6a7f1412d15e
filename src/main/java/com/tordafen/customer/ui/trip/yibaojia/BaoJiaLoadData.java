/*
 * Contract for starting a data load whose results reach the given RxJava Observer.
 */
package com.tordafen.customer.ui.trip.yibaojia;

import rx.Observer;

public interface BaoJiaLoadData {

    //获取数据
    void BaoJiaLoadData(Observer observer);
}
