package com.tordafen.customer.entity.home;

import java.io.Serializable;
import java.util.List;

/**
 * Home page data: banner image urls, the count of buses that can be booked and
 * the coupons to announce.
 */
public class Banner1 implements Serializable {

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
    private List<String> list;
    /**
     * kongcheng_num
     */
    private String kongcheng_num;
    /**
     * coupon
     */
    private List<CouponBean> coupon;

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

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public String getKongcheng_num() {
        return kongcheng_num;
    }

    public void setKongcheng_num(String kongcheng_num) {
        this.kongcheng_num = kongcheng_num;
    }

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<CouponBean> coupon) {
        this.coupon = coupon;
    }

    /**
     * A coupon to announce; price is shown as is.
     */
    public static class CouponBean implements Serializable {

        /**
         * price
         */
        private String price;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
