/*
 * Holds the registration result: rescode, which is 0 when absent, and resmsg, which is null when
 * absent.
 */
package com.tordafen.customer.entity.cityentity;

import java.io.Serializable;

/**
 * Answer to registering a user.
 */
public class RegisterEntity implements Serializable {

    /**
     * rescode
     */
    private int rescode;
    /**
     * resmsg
     */
    private String resmsg;

    public int getRescode() {
        return rescode;
    }

    public void setRescode(int rescode) {
        this.rescode = rescode;
    }

    public String getResmsg() {
        return resmsg;
    }

    public void setResmsg(String resmsg) {
        this.resmsg = resmsg;
    }
}
