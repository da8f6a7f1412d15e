/*
 * Carries the avatar upload answer as a result code, a message and the new path. Despite its name,
 * list is a single String rather than a collection, and rescode reads 0 when the answer leaves it
 * out.
 */
package com.tordafen.customer.entity.touxiang;

import java.io.Serializable;

/**
 * Answer to uploading an avatar; list is the new avatar path.
 */
public class TouxiangEntity implements Serializable {

    /**
     * rescode
     */
    private int rescode;
    /**
     * resmsg
     */
    private String resmsg;
    /**
     * list
     */
    private String list;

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

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
}
