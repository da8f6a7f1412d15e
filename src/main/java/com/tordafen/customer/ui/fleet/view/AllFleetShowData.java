/*
 * Callback through which the fleet-list screen receives the loaded fleet entity.
 */
package com.tordafen.customer.ui.fleet.view;

import com.tordafen.customer.entity.fleet.AllFleetEntity;

public interface AllFleetShowData {

    void AllFleetShowData(AllFleetEntity allFleetEntity);
}
