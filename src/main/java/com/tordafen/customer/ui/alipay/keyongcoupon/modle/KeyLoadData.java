package com.tordafen.customer.ui.alipay.keyongcoupon.modle;

import rx.Observer;

/**
 * Starts the coupon redemption and reports its result or error to the given observer.
 */
public interface KeyLoadData {
    void KeyLoadData(Observer observer);
}
