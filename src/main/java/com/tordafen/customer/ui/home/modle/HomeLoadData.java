/*
 * Two load entry points, each reporting its results to the passed Observer.
 */
package com.tordafen.customer.ui.home.modle;

import rx.Observer;

public interface HomeLoadData {
    public void HomeLoadData(Observer observer);
    public void HomeLoadData1(Observer observer);
}
