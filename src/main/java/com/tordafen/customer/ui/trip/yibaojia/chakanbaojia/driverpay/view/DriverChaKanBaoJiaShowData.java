/*
 * Callback the view implements to receive the driver pay entity from its presenter.
 */
package com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.driverpay.view;

import com.tordafen.customer.entity.driverpay.DriverPayEntity;

public interface DriverChaKanBaoJiaShowData {
    //MVP 响应接口
    public void DriverChaKanBaoJiaShowData(DriverPayEntity result);
}
