/*
 * Holds a list of ListBean rows, each a flat set of fourteen String fields with plain getters and
 * setters, and no result code. The outer class and the rows implement Serializable, so an instance
 * and its rows can be written out as one object graph. For that to succeed, the list object held
 * must also be serializable. No serialVersionUID is declared, so the runtime computes one from the
 * class shape.
 */
package com.tordafen.customer.entity.freerideentity;

import java.io.Serializable;
import java.util.List;

/**
 * Free rides (return trips with seats to spare). Passed on as an
 * intent extra, so the rows are Serializable too.
 */
public class FreeRideEntity implements Serializable {

    /**
     * list
     */
    private List<ListBean> list;

    /**
     * Hands out the stored list itself, so a caller that filters or sorts it in place changes what
     * every other holder of this object sees.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the reference without copying; null is accepted and later returned by getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One ride; tpzs is one image path.
     */
    public static class ListBean implements Serializable {

        /**
         * tpzs
         */
        private String tpzs;
        /**
         * groupname
         */
        private String groupname;
        /**
         * linkman
         */
        private String linkman;
        /**
         * brand
         */
        private String brand;
        /**
         * platenumber
         */
        private String platenumber;
        /**
         * starttime
         */
        private String starttime;
        /**
         * seating
         */
        private String seating;
        /**
         * startaddress
         */
        private String startaddress;
        /**
         * endaddress
         */
        private String endaddress;
        /**
         * price
         */
        private String price;
        /**
         * phone
         */
        private String phone;
        /**
         * c_id
         */
        private String c_id;
        /**
         * u_id
         */
        private String u_id;
        /**
         * order_id
         */
        private String order_id;

        public String getTpzs() {
            return tpzs;
        }

        public void setTpzs(String tpzs) {
            this.tpzs = tpzs;
        }

        public String getGroupname() {
            return groupname;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getPlatenumber() {
            return platenumber;
        }

        public void setPlatenumber(String platenumber) {
            this.platenumber = platenumber;
        }

        /**
         * starttime is plain text and is never parsed here, so ordering rows by it compares
         * strings unless the caller parses them first.
         */
        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        /**
         * seating is text, so comparing it with a requested seat count needs a parse, which throws
         * on null or non-digit values.
         */
        public String getSeating() {
            return seating;
        }

        public void setSeating(String seating) {
            this.seating = seating;
        }

        public String getStartaddress() {
            return startaddress;
        }

        public void setStartaddress(String startaddress) {
            this.startaddress = startaddress;
        }

        public String getEndaddress() {
            return endaddress;
        }

        public void setEndaddress(String endaddress) {
            this.endaddress = endaddress;
        }

        /**
         * price is returned exactly as stored, with no rounding or currency handling in this
         * class.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * c_id, u_id and order_id are three independent identifier strings. None is derived from
         * another, and each stays null until its own setter runs.
         */
        public String getC_id() {
            return c_id;
        }

        public void setC_id(String c_id) {
            this.c_id = c_id;
        }

        public String getU_id() {
            return u_id;
        }

        public void setU_id(String u_id) {
            this.u_id = u_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }
}
