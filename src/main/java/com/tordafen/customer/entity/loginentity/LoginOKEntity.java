/*
 * Holds the four top-level values of a log-in answer: an int result code and three Strings. Here
 * list is a single String, not a collection.
 */
package com.tordafen.customer.entity.loginentity;

import java.io.Serializable;

/**
 * Answer to a log-in: list is the avatar path, token the session token.
 */
public class LoginOKEntity implements Serializable {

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
    /**
     * token
     */
    private String token;

    /**
     * Reads 0 if never set, which cannot be told apart from a code of 0.
     */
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

    /**
     * The token is stored and returned without change; keeping or clearing it between sessions is
     * up to the caller.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
