package com.tordafen.customer.entity.hetonglist;

import java.io.Serializable;
import java.util.List;

/**
 * The contract PDFs of one user.
 */
public class HeTongListEntity implements Serializable {

    /**
     * rescode
     */
    private int rescode;
    /**
     * list
     */
    private ListBean list;

    public int getRescode() {
        return rescode;
    }

    public void setRescode(int rescode) {
        this.rescode = rescode;
    }

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * weiqian holds the file names of the contracts waiting to be signed, yiqian those signed.
     */
    public static class ListBean implements Serializable {

        /**
         * weiqian
         */
        private List<String> weiqian;

        /**
         * yiqian
         */
        private List<String> yiqian;

        public List<String> getYiqian() {
            return yiqian;
        }

        public void setYiqian(List<String> yiqian) {
            this.yiqian = yiqian;
        }

        public List<String> getWeiqian() {
            return weiqian;
        }

        public void setWeiqian(List<String> weiqian) {
            this.weiqian = weiqian;
        }
    }
}
