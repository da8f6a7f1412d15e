/*
 * Gson maps the quote response onto these beans. rescode and resmsg report the result, and list
 * holds two lists of QuoteBean under the digit keys "3" and "4". @SerializedName renames those
 * keys to fleetQuotes and driverQuotes. Both lists share one QuoteBean shape, whose fields are all
 * strings except countdown. Every nested class is Serializable, so the whole response can be
 * stored or passed on as a serialized extra.
 */
package com.tordafen.customer.entity.baojia.chakanbaojiaentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Quotes for one order: fleet quotes under "3", driver quotes under "4".
 */
public class ChaKanBaoJiaEntity implements Serializable {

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
     * 0 when the response omits rescode.
     */
    public int getRescode() {
        return rescode;
    }

    public void setRescode(int rescode) {
        this.rescode = rescode;
    }

    /**
     * Null when the response omits resmsg.
     */
    public String getResmsg() {
        return resmsg;
    }

    public void setResmsg(String resmsg) {
        this.resmsg = resmsg;
    }

    /**
     * Null when the response has no list.
     */
    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        /**
         * 3
         */
        @SerializedName("3")
        private List<QuoteBean> fleetQuotes;
        /**
         * 4
         */
        @SerializedName("4")
        private List<QuoteBean> driverQuotes;

        /**
         * Null rather than empty when there is no "3" key; driverQuotes behaves the same for "4".
         */
        public List<QuoteBean> getFleetQuotes() {
            return fleetQuotes;
        }

        public void setFleetQuotes(List<QuoteBean> fleetQuotes) {
            this.fleetQuotes = fleetQuotes;
        }

        public List<QuoteBean> getDriverQuotes() {
            return driverQuotes;
        }

        public void setDriverQuotes(List<QuoteBean> driverQuotes) {
            this.driverQuotes = driverQuotes;
        }

        /**
         * One quote. bjsm and bj_price are comma lists (a driver quote has one price);
         * great and commend are "1" when set; countdown is read as a number.
         */
        public static class QuoteBean implements Serializable {

            /**
             * bj_id
             */
            private String bj_id;
            /**
             * bj_uid
             */
            private String bj_uid;
            /**
             * order_id
             */
            private String order_id;
            /**
             * bj_compname
             */
            private String bj_compname;
            /**
             * bjsm
             */
            private String bjsm;
            /**
             * bj_price
             */
            private String bj_price;
            /**
             * great
             */
            private String great;
            /**
             * commend
             */
            private String commend;
            /**
             * countdown
             */
            private long countdown;

            /**
             * The ids are strings, so compare them with equals; == tests identity.
             */
            public String getBj_id() {
                return bj_id;
            }

            public void setBj_id(String bj_id) {
                this.bj_id = bj_id;
            }

            public String getBj_uid() {
                return bj_uid;
            }

            public void setBj_uid(String bj_uid) {
                this.bj_uid = bj_uid;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getBj_compname() {
                return bj_compname;
            }

            public void setBj_compname(String bj_compname) {
                this.bj_compname = bj_compname;
            }

            /**
             * Returned unsplit, like bj_price.
             */
            public String getBjsm() {
                return bjsm;
            }

            public void setBjsm(String bjsm) {
                this.bjsm = bjsm;
            }

            /**
             * Returned unsplit, so callers split on commas themselves; for example "300,450" gives
             * two prices.
             */
            public String getBj_price() {
                return bj_price;
            }

            public void setBj_price(String bj_price) {
                this.bj_price = bj_price;
            }

            /**
             * Null when absent, so "1".equals(getGreat()) tests the value without a null check;
             * commend works the same way.
             */
            public String getGreat() {
                return great;
            }

            public void setGreat(String great) {
                this.great = great;
            }

            public String getCommend() {
                return commend;
            }

            public void setCommend(String commend) {
                this.commend = commend;
            }

            /**
             * 0 when the response omits countdown, since long fields default to 0.
             */
            public long getCountdown() {
                return countdown;
            }

            public void setCountdown(long countdown) {
                this.countdown = countdown;
            }
        }
    }
}
