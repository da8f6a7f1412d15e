/*
 * Carries an int result code and a list of ListBean rows, each with six String fields reached by
 * getter and setter. Both classes implement Serializable, so the list and its rows are written
 * with the outer object, provided the list object itself is serializable.
 */
package com.tordafen.customer.entity.emptycarlist;

import java.io.Serializable;
import java.util.List;

/**
 * Empty buses offered by fleets.
 */
public class EmptycarlistEntity implements Serializable {

    /**
     * rescode
     */
    private int rescode;
    /**
     * list
     */
    private List<ListBean> list;

    public int getRescode() {
        return rescode;
    }

    public void setRescode(int rescode) {
        this.rescode = rescode;
    }

    /**
     * Null until setList runs. An empty list and a missing one are different states here, so
     * callers should check for both before indexing.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One offer. type "1" means price per day, anything else per km.
     */
    public static class ListBean implements Serializable {

        /**
         * username
         */
        private String username;
        /**
         * type
         */
        private String type;
        /**
         * price
         */
        private String price;
        /**
         * seating
         */
        private String seating;
        /**
         * contain
         */
        private String contain;
        /**
         * feature
         */
        private String feature;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * type is free text with no check here, so any value is stored and returned unchanged,
         * including null.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * price and seating are both Strings, so sorting by them numerically or adding them up
         * needs a parse by the caller first.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSeating() {
            return seating;
        }

        public void setSeating(String seating) {
            this.seating = seating;
        }

        public String getContain() {
            return contain;
        }

        public void setContain(String contain) {
            this.contain = contain;
        }

        public String getFeature() {
            return feature;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }
    }
}
