/*
 * Loader contract for this screen: begin a request that reports to the given Observer.
 */
package com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.modle;

import rx.Observer;

public interface ChaKanBaoJiaLoadData {
    public void ChaKanBaoJiaLoadData(Observer observer);
}
