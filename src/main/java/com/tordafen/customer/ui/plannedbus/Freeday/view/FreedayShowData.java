/*
 * Callback a view implements to receive a PalnneBusEntity for display.
 */
package com.tordafen.customer.ui.plannedbus.Freeday.view;

import com.tordafen.customer.entity.palnnebusentity.PalnneBusEntity;

public interface FreedayShowData {

    void FreedayShowData(PalnneBusEntity palnneBusEntity);

}
