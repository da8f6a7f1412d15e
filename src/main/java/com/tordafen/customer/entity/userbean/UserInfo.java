/*
 * Holds the signed-in user's account data as one Serializable bean: login name and password,
 * avatar path, a type and driver id, a session token, and a second name and password pair. Every
 * field is a String stored exactly as given, with no checks or transformation.
 */
package com.tordafen.customer.entity.userbean;

import java.io.Serializable;

/**
 * The signed-in user as UserManage keeps it in preferences.
 */
public class UserInfo implements Serializable {

    /**
     * userName
     */
    private String userName;
    /**
     * password
     */
    private String password;
    /**
     * touxiang
     */
    private String touxiang;
    /**
     * lc_type
     */
    private String lc_type;
    /**
     * driver_id
     */
    private String driver_id;
    /**
     * token
     */
    private String token;
    /**
     * user12306
     */
    private String user12306;
    /**
     * password12306
     */
    private String password12306;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returned exactly as it was set. This bean does no encoding, so whatever form the caller
     * stores is what serialization writes.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTouxiang() {
        return touxiang;
    }

    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }

    public String getLc_type() {
        return lc_type;
    }

    public void setLc_type(String lc_type) {
        this.lc_type = lc_type;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    /**
     * Null until setToken runs, so callers must check it before use.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * A second account name and password, kept apart from userName and password and set and read
     * independently of them.
     */
    public String getUser12306() {
        return user12306;
    }

    public void setUser12306(String user12306) {
        this.user12306 = user12306;
    }

    public String getPassword12306() {
        return password12306;
    }

    public void setPassword12306(String password12306) {
        this.password12306 = password12306;
    }
}
