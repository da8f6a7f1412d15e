package com.tordafen.customer.entity.loginentity;

import java.io.Serializable;

/**
 * Answer to setting a new password.
 */
public class LoginEntity implements Serializable {

    /**
     * resmsg
     */
    private String resmsg;

    public String getResmsg() {
        return resmsg;
    }

    public void setResmsg(String resmsg) {
        this.resmsg = resmsg;
    }
}
