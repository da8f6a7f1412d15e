/*
 * Gson maps the contract response onto these beans: rescode and resmsg give the result, and list
 * carries one ListBean of string values. No field here has @SerializedName, so under Gson's
 * default naming each Java field name must equal its JSON key exactly, capitals and underscores
 * included. Renaming a field such as WIDtotal_fee therefore leaves it null without any error.
 * ListBean is Serializable as well, because serializing the outer bean writes list with it and
 * would fail on a member that is not.
 */
package com.tordafen.customer.entity.contract;

import java.io.Serializable;

/**
 * Contract data for a fleet quote. Passed on as an intent extra, so the bean is Serializable too.
 */
public class ContractEntity implements Serializable {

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
    private ListBean list;

    /**
     * 0 when the response omits rescode.
     */
    public int getRescode() {
        return rescode;
    }

    public void setRescode(int rescode) {
        this.rescode = rescode;
    }

    /**
     * Null when the response omits resmsg.
     */
    public String getResmsg() {
        return resmsg;
    }

    public void setResmsg(String resmsg) {
        this.resmsg = resmsg;
    }

    /**
     * Null when the response has no list, so check it before reading any value below.
     */
    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * The signing page url and the values posted to it.
     */
    public static class ListBean implements Serializable {

        /**
         * url
         */
        private String url;
        /**
         * order_id
         */
        private String order_id;
        /**
         * WIDtotal_fee
         */
        private String WIDtotal_fee;
        /**
         * eqb_endtime
         */
        private String eqb_endtime;
        /**
         * eqb_message
         */
        private String eqb_message;
        /**
         * eqb_wxcfd
         */
        private String eqb_wxcfd;
        /**
         * eqb_wxmdd
         */
        private String eqb_wxmdd;
        /**
         * eqb_ycsl
         */
        private String eqb_ycsl;
        /**
         * eqb_yctime
         */
        private String eqb_yctime;
        /**
         * eqb_zucheren
         */
        private String eqb_zucheren;
        /**
         * gsname
         */
        private String gsname;
        /**
         * startdate
         */
        private String startdate;
        /**
         * startdate1
         */
        private String startdate1;
        /**
         * startdate2
         */
        private String startdate2;
        /**
         * user_id
         */
        private String user_id;

        /**
         * Null when absent, like every other value in this bean.
         */
        public String getUrl() {
            return url;
        }

        /**
         * The setters exist for code that fills the bean by hand; Gson writes the fields directly.
         */
        public void setUrl(String url) {
            this.url = url;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        /**
         * Returned as text; converting it to a number is left to the caller.
         */
        public String getWIDtotal_fee() {
            return WIDtotal_fee;
        }

        public void setWIDtotal_fee(String WIDtotal_fee) {
            this.WIDtotal_fee = WIDtotal_fee;
        }

        public String getEqb_endtime() {
            return eqb_endtime;
        }

        public void setEqb_endtime(String eqb_endtime) {
            this.eqb_endtime = eqb_endtime;
        }

        public String getEqb_message() {
            return eqb_message;
        }

        public void setEqb_message(String eqb_message) {
            this.eqb_message = eqb_message;
        }

        public String getEqb_wxcfd() {
            return eqb_wxcfd;
        }

        public void setEqb_wxcfd(String eqb_wxcfd) {
            this.eqb_wxcfd = eqb_wxcfd;
        }

        public String getEqb_wxmdd() {
            return eqb_wxmdd;
        }

        public void setEqb_wxmdd(String eqb_wxmdd) {
            this.eqb_wxmdd = eqb_wxmdd;
        }

        public String getEqb_ycsl() {
            return eqb_ycsl;
        }

        public void setEqb_ycsl(String eqb_ycsl) {
            this.eqb_ycsl = eqb_ycsl;
        }

        public String getEqb_yctime() {
            return eqb_yctime;
        }

        public void setEqb_yctime(String eqb_yctime) {
            this.eqb_yctime = eqb_yctime;
        }

        public String getEqb_zucheren() {
            return eqb_zucheren;
        }

        public void setEqb_zucheren(String eqb_zucheren) {
            this.eqb_zucheren = eqb_zucheren;
        }

        public String getGsname() {
            return gsname;
        }

        public void setGsname(String gsname) {
            this.gsname = gsname;
        }

        /**
         * startdate, startdate1 and startdate2 are three separate keys, and each is read on its
         * own.
         */
        public String getStartdate() {
            return startdate;
        }

        public void setStartdate(String startdate) {
            this.startdate = startdate;
        }

        public String getStartdate1() {
            return startdate1;
        }

        public void setStartdate1(String startdate1) {
            this.startdate1 = startdate1;
        }

        public String getStartdate2() {
            return startdate2;
        }

        public void setStartdate2(String startdate2) {
            this.startdate2 = startdate2;
        }

        /**
         * user_id and order_id are strings, so compare them with equals rather than ==.
         */
        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
