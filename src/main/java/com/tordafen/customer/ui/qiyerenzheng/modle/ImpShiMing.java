package com.tordafen.customer.ui.qiyerenzheng.modle;

import com.tordafen.customer.ui.qiyerenzheng.shiming2.modle.ImpShiMing2;

import rx.Observer;

/**
 * Model for the company account request: the same fields and the same service (ShimingService2)
 * as ImpShiMing2.
 */
public class ImpShiMing extends ImpShiMing2 implements ShiMingter {

    @Override
    public void OnShiMingData(Observer observer) {
        OnShiMingData2(observer);
    }
}
