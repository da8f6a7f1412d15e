/*
 * Holds the answer of the free-bus search as a plain bean: an outer object with one list, and a
 * nested bean for each bus whose fields are all text. Nothing here parses or checks values. Every
 * getter hands back the stored reference and every setter replaces it, so callers decide how to
 * read seat counts, busy dates and prices. Both classes are Serializable but declare no
 * serialVersionUID, so Java derives one from the class shape, and adding or removing a field makes
 * copies serialized before the change unreadable.
 */
package com.tordafen.customer.entity.palnnebusentity;

import java.io.Serializable;
import java.util.List;

/**
 * The buses that can be booked (找空车).
 */
public class PalnneBusEntity implements Serializable {

    /**
     * list
     */
    private List<ListBean> list;

    /**
     * Returns the live list, not a copy, so edits by a caller change this entity. It is null until
     * setList runs or a deserializer fills it, so callers must check it before iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One bus. seating is integer text, optionally followed by "座"; times is a
     * comma list of busy dates (yyyy-MM-dd); tpzs is one image path.
     */
    public static class ListBean implements Serializable {

        /**
         * car_id
         */
        private String car_id;
        /**
         * userid
         */
        private String userid;
        /**
         * seating
         */
        private String seating;
        /**
         * type
         */
        private String type;
        /**
         * groupname
         */
        private String groupname;
        /**
         * source
         */
        private String source;
        /**
         * tpzs
         */
        private String tpzs;
        /**
         * sjname
         */
        private String sjname;
        /**
         * cph
         */
        private String cph;
        /**
         * feature
         */
        private String feature;
        /**
         * times
         */
        private String times;
        /**
         * clbt
         */
        private String clbt;
        /**
         * sjphone
         */
        private String sjphone;
        /**
         * sycl
         */
        private String sycl;
        /**
         * price
         */
        private String price;

        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        /**
         * Raw text with no parsing here: a value such as "45座" reaches callers unchanged, and
         * Integer.parseInt on it throws NumberFormatException unless the suffix is removed first.
         */
        public String getSeating() {
            return seating;
        }

        public void setSeating(String seating) {
            this.seating = seating;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getGroupname() {
            return groupname;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * A single String, not a list, so a caller wanting several images gets only this one
         * value.
         */
        public String getTpzs() {
            return tpzs;
        }

        public void setTpzs(String tpzs) {
            this.tpzs = tpzs;
        }

        public String getSjname() {
            return sjname;
        }

        public void setSjname(String sjname) {
            this.sjname = sjname;
        }

        public String getCph() {
            return cph;
        }

        public void setCph(String cph) {
            this.cph = cph;
        }

        public String getFeature() {
            return feature;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }

        /**
         * Returned unsplit. In Java "".split(",") yields one empty element rather than none, so an
         * empty value must be checked before the pieces are treated as dates.
         */
        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getClbt() {
            return clbt;
        }

        public void setClbt(String clbt) {
            this.clbt = clbt;
        }

        public String getSjphone() {
            return sjphone;
        }

        public void setSjphone(String sjphone) {
            this.sjphone = sjphone;
        }

        public String getSycl() {
            return sycl;
        }

        public void setSycl(String sycl) {
            this.sycl = sycl;
        }

        /**
         * Text, not a number; any sum or comparison has to parse it first.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
