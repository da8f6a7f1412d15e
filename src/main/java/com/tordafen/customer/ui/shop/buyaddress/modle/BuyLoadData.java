/*
 * Contract for a loader that starts the purchase request and reports to the given observer.
 */
package com.tordafen.customer.ui.shop.buyaddress.modle;

import rx.Observer;

public interface BuyLoadData {

    void BuyLoadData(Observer observer);

}
