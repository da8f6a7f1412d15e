/*
 * Holds a list of ListBean rows with four String fields each: type, img, url and url_1. It has no
 * result code, and both classes implement Serializable so the rows travel with the outer object.
 */
package com.tordafen.customer.entity.huodong;

import java.io.Serializable;
import java.util.List;

/**
 * Activities (promotions) as the home pop-up reads them.
 */
public class HuodongEntity implements Serializable {

    /**
     * list
     */
    private List<ListBean> list;

    /**
     * Null until set, and the returned list is the stored one rather than a copy.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One activity; type "1" is shown on the home page.
     */
    public static class ListBean implements Serializable {

        /**
         * type
         */
        private String type;
        /**
         * img
         */
        private String img;
        /**
         * url
         */
        private String url;
        /**
         * url_1
         */
        private String url_1;

        /**
         * Nothing here trims or defaults type, so a null or space-padded value is returned as is
         * and does not equal "1".
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * url and url_1 are separate fields, and setting one never fills the other.
         */
        public String getUrl_1() {
            return url_1;
        }

        public void setUrl_1(String url_1) {
            this.url_1 = url_1;
        }
    }
}
