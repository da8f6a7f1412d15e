/*
 * Carries an int result code and a list of ListBean rows with four String fields each. The row
 * layout matches HuodongEntity's except that the image field is img_ul_bg rather than img. Both
 * classes implement Serializable.
 */
package com.tordafen.customer.entity.huodonglist;

import java.io.Serializable;
import java.util.List;

/**
 * Activities (promotions) as the activity list reads them.
 */
public class HuodongListEntity implements Serializable {

    /**
     * rescode
     */
    private int rescode;
    /**
     * list
     */
    private List<ListBean> list;

    /**
     * Reads 0 when never set, since int fields start at zero.
     */
    public int getRescode() {
        return rescode;
    }

    public void setRescode(int rescode) {
        this.rescode = rescode;
    }

    /**
     * Null until set. The list returned is the stored instance, so removing rows through it
     * removes them here.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One activity; only type "1" rows are shown.
     */
    public static class ListBean implements Serializable {

        /**
         * type
         */
        private String type;
        /**
         * img_ul_bg
         */
        private String img_ul_bg;
        /**
         * url
         */
        private String url;
        /**
         * url_1
         */
        private String url_1;

        /**
         * Returned untouched, so a filter that keeps only type "1" has to handle null itself, for
         * example by calling "1".equals(getType()).
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getImg_ul_bg() {
            return img_ul_bg;
        }

        public void setImg_ul_bg(String img_ul_bg) {
            this.img_ul_bg = img_ul_bg;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl_1() {
            return url_1;
        }

        public void setUrl_1(String url_1) {
            this.url_1 = url_1;
        }
    }
}
