package com.tordafen.customer.ui.alipay.keyongcoupon.view;

import com.tordafen.customer.entity.keyongcoupon.KeyCouponentity;

/**
 * Implemented by the screen that receives the answer to a coupon redemption.
 */
public interface KeyShowData {
    void KeyShowData(KeyCouponentity value);
}
