/*
 * Wraps one ListBean of six String fields describing a fleet, and unlike its neighbours carries no
 * result code field. Both classes implement Serializable and declare no serialVersionUID, so
 * changing the set of fields alters the serial version the runtime derives.
 */
package com.tordafen.customer.entity.fleet.details;

import java.io.Serializable;

/**
 * One fleet in detail.
 */
public class AllFLeetDetailsEntity implements Serializable {

    /**
     * list
     */
    private ListBean list;

    /**
     * Returns null when nothing was set, and every detail field sits behind this single object.
     */
    public ListBean getList() {
        return list;
    }

    /**
     * Keeps the given reference without copying it, so edits made through the caller's reference
     * are visible here.
     */
    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * The fleet; groupyyzz and groupdljyxkz are image paths.
     */
    public static class ListBean implements Serializable {

        /**
         * id
         */
        private String id;
        /**
         * groupname
         */
        private String groupname;
        /**
         * groupxxdz
         */
        private String groupxxdz;
        /**
         * groupcx
         */
        private String groupcx;
        /**
         * groupyyzz
         */
        private String groupyyzz;
        /**
         * groupdljyxkz
         */
        private String groupdljyxkz;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGroupname() {
            return groupname;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        public String getGroupxxdz() {
            return groupxxdz;
        }

        public void setGroupxxdz(String groupxxdz) {
            this.groupxxdz = groupxxdz;
        }

        public String getGroupcx() {
            return groupcx;
        }

        public void setGroupcx(String groupcx) {
            this.groupcx = groupcx;
        }

        /**
         * Stored as given; turning the path into a full address or an image request is left to
         * callers.
         */
        public String getGroupyyzz() {
            return groupyyzz;
        }

        public void setGroupyyzz(String groupyyzz) {
            this.groupyyzz = groupyyzz;
        }

        public String getGroupdljyxkz() {
            return groupdljyxkz;
        }

        public void setGroupdljyxkz(String groupdljyxkz) {
            this.groupdljyxkz = groupdljyxkz;
        }
    }
}
