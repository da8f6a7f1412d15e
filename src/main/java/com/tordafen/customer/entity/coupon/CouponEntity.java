/*
 * Holds an int result code and a ListBean of three lists of CouponBean, where each CouponBean
 * carries five String fields. The three lists share one element type, so one coupon row layout
 * serves any of them. All three nested levels implement Serializable, which Java serialization
 * requires for every object reachable from the outer one.
 */
package com.tordafen.customer.entity.coupon;

import java.io.Serializable;
import java.util.List;

/**
 * The coupons of one user: unused, expired and used.
 */
public class CouponEntity implements Serializable {

    /**
     * rescode
     */
    private int rescode;
    /**
     * list
     */
    private ListBean list;

    /**
     * Reads 0 when never set, because int fields start at zero.
     */
    public int getRescode() {
        return rescode;
    }

    public void setRescode(int rescode) {
        this.rescode = rescode;
    }

    /**
     * Null until setList runs, and all three coupon lists sit behind this one object.
     */
    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Three coupon lists.
     */
    public static class ListBean implements Serializable {

        /**
         * weishiyong
         */
        private List<CouponBean> weishiyong;
        /**
         * yiguoqi
         */
        private List<CouponBean> yiguoqi;
        /**
         * yishiyong
         */
        private List<CouponBean> yishiyong;

        /**
         * Returns the list object itself, not a copy, so adding or removing items through the
         * result changes this ListBean; it is null until set.
         */
        public List<CouponBean> getWeishiyong() {
            return weishiyong;
        }

        /**
         * Stores the caller's list as is. For serialization the list implementation must itself be
         * serializable, as ArrayList is, or writing throws NotSerializableException.
         */
        public void setWeishiyong(List<CouponBean> weishiyong) {
            this.weishiyong = weishiyong;
        }

        public List<CouponBean> getYiguoqi() {
            return yiguoqi;
        }

        public void setYiguoqi(List<CouponBean> yiguoqi) {
            this.yiguoqi = yiguoqi;
        }

        public List<CouponBean> getYishiyong() {
            return yishiyong;
        }

        public void setYishiyong(List<CouponBean> yishiyong) {
            this.yishiyong = yishiyong;
        }

        /**
         * One coupon; price is decimal text.
         */
        public static class CouponBean implements Serializable {

            /**
             * id
             */
            private String id;
            /**
             * title
             */
            private String title;
            /**
             * content
             */
            private String content;
            /**
             * date
             */
            private String date;
            /**
             * price
             */
            private String price;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            /**
             * Returned as stored text and turning it into a number is left to the caller; a null
             * or empty value makes a numeric parse throw.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
