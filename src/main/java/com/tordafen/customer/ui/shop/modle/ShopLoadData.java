/*
 * Contract for a loader that starts the shop request and reports to the given observer.
 */
package com.tordafen.customer.ui.shop.modle;

import rx.Observer;

public interface ShopLoadData {

    void ShopLoadData(Observer observer);

}
