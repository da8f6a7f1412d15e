/*
 * Starts the delete-car request and reports its outcome to an RxJava Observer.
 */
package com.tordafen.customer.ui.plannedbus.carxiangqing.modle;

import rx.Observer;

public interface DelCarLoadData {
    void DelCarLoadData(Observer ob);
}
