/*
 * Lets the implementing screen display an OrderEntity once it has loaded.
 */
package com.tordafen.customer.ui.dingdanfapiao.view;

import com.tordafen.customer.entity.orderentity.OrderEntity;

/**
 * 功能：获取了数据，显示到界面上
 */

public interface OrderShowData {
    public void BaoJiaShowData(OrderEntity data);
}
