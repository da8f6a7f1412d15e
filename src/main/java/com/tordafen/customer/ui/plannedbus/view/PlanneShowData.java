/*
 * Implemented by the screen that receives the planned-bus response from PlannebusPData.
 */
package com.tordafen.customer.ui.plannedbus.view;

import com.tordafen.customer.entity.palnnebusentity.PalnneBusEntity;

public interface PlanneShowData {
    void planneShowData(PalnneBusEntity palnneBusEntity);
}
