package com.tordafen.customer.entity.bustype;

import java.io.Serializable;

/**
 * One bus type row of the bus type list.
 */
public class BusTypeEntity implements Serializable {

    /**
     * bustype
     */
    private String bustype;

    public BusTypeEntity(String bustype) {
        this.bustype = bustype;
    }

    public String getBustype() {
        return bustype;
    }

    public void setBustype(String bustype) {
        this.bustype = bustype;
    }
}
