/*
 * View-side contract that receives a loaded CouponEntity for display.
 */
package com.tordafen.customer.ui.coupon.view;

import com.tordafen.customer.entity.coupon.CouponEntity;

public interface CouponShowData {
    void CouponShowData(CouponEntity couponEntity);
}
