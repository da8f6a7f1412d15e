/*
 * Wraps a response whose list holds any number of AllFleetListEntity records, each with four
 * String fields. Unlike the single-object wrappers beside it, list here is a real List; it stays
 * null until setList runs.
 */
package com.tordafen.customer.entity.fleet;

import java.io.Serializable;
import java.util.List;

/**
 * 所有的车队
 */

public class AllFleetEntity implements Serializable {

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
    private List<AllFleetListEntity> list;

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

    /**
     * Returns the stored list itself, null when unset, so callers iterating it should check first.
     */
    public List<AllFleetListEntity> getList() {
        return list;
    }

    public void setList(List<AllFleetListEntity> list) {
        this.list = list;
    }

    /**
     * Serializable like its wrapper, so the whole response serializes when the assigned List
     * implementation does too.
     */
    public static class AllFleetListEntity implements Serializable {
        /**
         * carid
         */
        private String carid;
        /**
         * compname
         */
        private String compname;
        /**
         * groupcdfm
         */
        private String groupcdfm;
        /**
         * classname
         */
        private String classname;

        public String getCarid() {
            return carid;
        }

        public void setCarid(String carid) {
            this.carid = carid;
        }

        public String getCompname() {
            return compname;
        }

        public void setCompname(String compname) {
            this.compname = compname;
        }

        public String getGroupcdfm() {
            return groupcdfm;
        }

        public void setGroupcdfm(String groupcdfm) {
            this.groupcdfm = groupcdfm;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }
    }
}
