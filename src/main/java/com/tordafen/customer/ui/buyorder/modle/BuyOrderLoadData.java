/*
 * Contract for sending one request whose answer goes to an Observer.
 */
package com.tordafen.customer.ui.buyorder.modle;

import rx.Observer;

public interface BuyOrderLoadData {
    public void  BuyOrderLoadData(Observer callBackOK);


}
