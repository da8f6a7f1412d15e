/*
 * View contract through which the free-ride presenter hands a loaded FreeRideEntity to the screen.
 */
package com.tordafen.customer.ui.freeride.view;

import com.tordafen.customer.entity.freerideentity.FreeRideEntity;

public interface FreeRideShowData {
    void FreeRideShowData(FreeRideEntity freeRideEntity);
}
