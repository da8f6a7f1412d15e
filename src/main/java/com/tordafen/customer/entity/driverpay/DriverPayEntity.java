package com.tordafen.customer.entity.driverpay;

import java.io.Serializable;

/**
 * Answer to paying the chosen driver quotes.
 */
public class DriverPayEntity implements Serializable {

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
