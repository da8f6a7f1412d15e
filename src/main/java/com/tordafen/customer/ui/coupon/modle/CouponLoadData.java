/*
 * Contract for starting a coupon load whose result reaches the given Observer.
 */
package com.tordafen.customer.ui.coupon.modle;

import rx.Observer;

public interface CouponLoadData {
    void CouponLoadData(Observer observer);
}
