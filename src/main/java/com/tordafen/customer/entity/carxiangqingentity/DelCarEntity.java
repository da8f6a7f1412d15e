/*
 * Holds a response with rescode, resmsg and one ListBean whose fields, per their comments, include
 * a plate number, a name, a phone, a seat count and two expiry dates. Every ListBean field is a
 * String except the tpzs list, and no field is parsed or validated, so the expiry dates cardate
 * and insurancedate stay exactly as given. Setters store references directly and getters return
 * them unchanged, so a caller that edits the tpzs list it received edits this bean too.
 */
package com.tordafen.customer.entity.carxiangqingentity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, as is its nested ListBean, so an instance can go through Java serialization
 * provided the List implementation assigned to tpzs is serializable as well.
 */
public class DelCarEntity implements Serializable {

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
    private ListBean list;

    /**
     * Reads 0 when rescode was never set, because the field is a primitive int.
     */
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
     * Returns one ListBean object, not an array, or null until setList runs.
     */
    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean implements Serializable{
        /**
         * baoxian
         */
        private String baoxian;
        /**
         * driver_id
         */
        private String driver_id;
        /**
         * card_driver
         */
        private String card_driver;
        /**
         * card_travel
         */
        private String card_travel;
        /**
         * card_operate
         */
        private String card_operate;
        /**
         * card_policy
         */
        private String card_policy;
        /**
         * card_qualification
         */
        private String card_qualification;
        /**
         * 行驶证到期时间
         */
        private String cardate;
        /**
         * 车险到期时间
         */
        private String insurancedate;
        /**
         * source
         */
        private String source;
        /**
         * j
         */
        private String j;
        /**
         * tpzs
         */
        private List<String> tpzs;
        //特色
        private String feature;
        //坐数
        private String seating;
        //手机
        private String sjphone;
        /**
         * type, clbt and sycl carry no format rules here; sycl, a vehicle age per its comment, is
         * text, so numeric comparisons need parsing by the caller.
         */
        private String type;

        //姓名
        private String sjname;
        //车牌号
        private String cph;
        private String clbt;
        //使用车龄
        private String sycl;

        public String getCph() {
            return cph;
        }

        public void setCph(String cph) {
            this.cph = cph;
        }

        public String getSjname() {
            return sjname;
        }

        public void setSjname(String sjname) {
            this.sjname = sjname;
        }

        public String getClbt() {
            return clbt;
        }

        public void setClbt(String clbt) {
            this.clbt = clbt;
        }

        public String getSycl() {
            return sycl;
        }

        public void setSycl(String sycl) {
            this.sycl = sycl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSjphone() {
            return sjphone;
        }

        public void setSjphone(String sjphone) {
            this.sjphone = sjphone;
        }

        public String getFeature() {
            return feature;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }

        /**
         * seating is a String, so an empty or non-numeric seat count passes through unchanged.
         */
        public String getSeating() {
            return seating;
        }

        public void setSeating(String seating) {
            this.seating = seating;
        }

        public String getBaoxian() {
            return baoxian;
        }

        public void setBaoxian(String baoxian) {
            this.baoxian = baoxian;
        }

        public String getDriver_id() {
            return driver_id;
        }

        public void setDriver_id(String driver_id) {
            this.driver_id = driver_id;
        }

        public String getCard_driver() {
            return card_driver;
        }

        public void setCard_driver(String card_driver) {
            this.card_driver = card_driver;
        }

        public String getCard_travel() {
            return card_travel;
        }

        public void setCard_travel(String card_travel) {
            this.card_travel = card_travel;
        }

        public String getCard_operate() {
            return card_operate;
        }

        public void setCard_operate(String card_operate) {
            this.card_operate = card_operate;
        }

        public String getCard_policy() {
            return card_policy;
        }

        public void setCard_policy(String card_policy) {
            this.card_policy = card_policy;
        }

        public String getCard_qualification() {
            return card_qualification;
        }

        public void setCard_qualification(String card_qualification) {
            this.card_qualification = card_qualification;
        }

        /**
         * Returns the expiry text exactly as set; comparing it with the current date requires the
         * caller to parse it first.
         */
        public String getCardate() {
            return cardate;
        }

        public void setCardate(String cardate) {
            this.cardate = cardate;
        }

        /**
         * Same as cardate: no format is enforced on insurancedate, and null comes back when unset.
         */
        public String getInsurancedate() {
            return insurancedate;
        }

        public void setInsurancedate(String insurancedate) {
            this.insurancedate = insurancedate;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getJ() {
            return j;
        }

        public void setJ(String j) {
            this.j = j;
        }

        /**
         * Returns the live list reference, or null when none was set; it is never replaced by an
         * empty list.
         */
        public List<String> getTpzs() {
            return tpzs;
        }

        /**
         * Keeps the caller's list instead of copying it, so later changes to that list show
         * through getTpzs.
         */
        public void setTpzs(List<String> tpzs) {
            this.tpzs = tpzs;
        }
    }
}
