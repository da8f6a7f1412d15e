package com.tordafen.customer.entity.qiandao;

import java.io.Serializable;

/**
 * Answer to the daily sign-in; on success resmsg is the gain shown.
 */
public class QiandaoEntity implements Serializable {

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
