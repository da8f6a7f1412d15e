/*
 * View contract the free-ride detail presenter calls with the loaded entity, or with a new empty
 * one after an error.
 */
package com.tordafen.customer.ui.freeride.fleetridedetailsui.view;

import com.tordafen.customer.entity.freerideentity.FreeRideDetalisEntity;

public interface FreeRideDetalisShowData {
    void FreeRideDetalisShowData(FreeRideDetalisEntity freeRideDetalisEntity);
}
