/*
 * Contract for a loader that hands its result to a supplied RxJava Observer.
 */
package com.tordafen.customer.ui.traintickets.trainorder.modle;

import rx.Observer;

public interface BaoJiaLoadData {
    void BaoJiaLoadData(rx.Observer o);

}
