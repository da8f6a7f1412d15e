package com.tordafen.customer.entity.freerideentity;

import java.io.Serializable;

/**
 * Answer to reserving seats on a free ride.
 */
public class FreeRideDetalisEntity implements Serializable {

    /**
     * rescode
     */
    private int rescode;

    public int getRescode() {
        return rescode;
    }

    public void setRescode(int rescode) {
        this.rescode = rescode;
    }
}
