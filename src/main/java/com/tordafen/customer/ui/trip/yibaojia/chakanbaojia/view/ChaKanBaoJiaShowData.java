/*
 * Callback the view implements to receive the entity loaded for an order.
 */
package com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.view;

import com.tordafen.customer.entity.baojia.chakanbaojiaentity.ChaKanBaoJiaEntity;

public interface ChaKanBaoJiaShowData {
    //MVP 响应接口
    public void ChaKanBaoJiaShowData(ChaKanBaoJiaEntity result);
}
