/*
 * Implemented by the screen that receives the delete-car response from DelCarPData.
 */
package com.tordafen.customer.ui.plannedbus.carxiangqing.view;

import com.tordafen.customer.entity.carxiangqingentity.DelCarEntity;

public interface DelCarShowData {
    void DelCarShowData(DelCarEntity delCarEntity);
}
