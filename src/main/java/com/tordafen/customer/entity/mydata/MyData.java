/*
 * Carries an int result code and a single ListBean of seven String profile fields with plain
 * accessors. Both classes implement Serializable and declare no serialVersionUID, so the serial
 * version is derived from the fields and shifts when they change.
 */
package com.tordafen.customer.entity.mydata;

import java.io.Serializable;

/**
 * The profile of one user.
 */
public class MyData implements Serializable {

    /**
     * rescode
     */
    private int rescode;
    /**
     * list
     */
    private ListBean list;

    /**
     * Reads 0 when never set, since an int field starts at zero.
     */
    public int getRescode() {
        return rescode;
    }

    public void setRescode(int rescode) {
        this.rescode = rescode;
    }

    /**
     * Returns null when the profile was never set, so every field read should first check this
     * result.
     */
    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * cowbi is the coin balance as integer text; touxiang is the avatar path.
     */
    public static class ListBean implements Serializable {

        /**
         * username
         */
        private String username;
        /**
         * phone
         */
        private String phone;
        /**
         * sex
         */
        private String sex;
        /**
         * gongsi
         */
        private String gongsi;
        /**
         * yaoqingma
         */
        private String yaoqingma;
        /**
         * touxiang
         */
        private String touxiang;
        /**
         * cowbi
         */
        private String cowbi;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * sex is free text, and this class enforces no fixed set of values for it.
         */
        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getGongsi() {
            return gongsi;
        }

        public void setGongsi(String gongsi) {
            this.gongsi = gongsi;
        }

        /**
         * Stored and returned unchanged, with no format or length check.
         */
        public String getYaoqingma() {
            return yaoqingma;
        }

        public void setYaoqingma(String yaoqingma) {
            this.yaoqingma = yaoqingma;
        }

        public String getTouxiang() {
            return touxiang;
        }

        public void setTouxiang(String touxiang) {
            this.touxiang = touxiang;
        }

        /**
         * Kept as text, so arithmetic on the balance needs a parse: Integer.parseInt("120") gives
         * 120, while null or "" throws NumberFormatException.
         */
        public String getCowbi() {
            return cowbi;
        }

        public void setCowbi(String cowbi) {
            this.cowbi = cowbi;
        }
    }
}
