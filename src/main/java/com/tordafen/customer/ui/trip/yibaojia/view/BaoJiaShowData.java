/*
 * Callback the view implements to receive the loaded BaoJiaEntity.
 */
package com.tordafen.customer.ui.trip.yibaojia.view;

import com.tordafen.customer.entity.baojia.BaoJiaEntity;

public interface BaoJiaShowData {
    //MVP 响应接口
    public void BaoJiaShowData(BaoJiaEntity result);
}
