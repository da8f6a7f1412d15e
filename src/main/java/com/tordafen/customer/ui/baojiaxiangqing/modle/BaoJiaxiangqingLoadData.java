/*
 * Model contract with one method, which starts a load and delivers its results to the given
 * Observer.
 */
package com.tordafen.customer.ui.baojiaxiangqing.modle;

import rx.Observer;

public interface BaoJiaxiangqingLoadData {

    void BaoJiaxiangqingLoadData(Observer observer);
}
