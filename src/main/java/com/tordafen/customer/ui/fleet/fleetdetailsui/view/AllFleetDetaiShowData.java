/*
 * Callback through which the details screen receives the loaded fleet-details entity.
 */
package com.tordafen.customer.ui.fleet.fleetdetailsui.view;

import com.tordafen.customer.entity.fleet.details.AllFLeetDetailsEntity;

public interface AllFleetDetaiShowData {

    void AllFleetDetaiShowData(AllFLeetDetailsEntity allFLeetDetailsEntity);

}
