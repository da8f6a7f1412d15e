/*
 * Gson maps the trips response onto these beans: rescode and list at the top, list holding five
 * order lists under numeric status keys, and each order as a row of strings. Digits cannot start
 * Java field names, so @SerializedName ties each key to a readable field. Each nested class is
 * Serializable as well, because Java serialization of the outer bean walks into list and its
 * orders and would fail on any member that is not.
 */
package com.tordafen.customer.entity.baojia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * My trips: the orders of one user, grouped by status in list.
 */
public class BaoJiaEntity implements Serializable {

    /**
     * rescode
     */
    private int rescode;
    /**
     * list
     */
    private ListBean list;

    /**
     * A missing rescode reads as 0, the int default.
     */
    public int getRescode() {
        return rescode;
    }

    public void setRescode(int rescode) {
        this.rescode = rescode;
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

    /**
     * Five order lists keyed by status: "6" awaiting quotes, "3" quoted, "4" paid, "5" finished,
     * "1" cancelled.
     */
    public static class ListBean implements Serializable {

        /**
         * 6
         */
        @SerializedName("6")
        private List<OrderBean> awaitingQuoteOrders;
        /**
         * 3
         */
        @SerializedName("3")
        private List<OrderBean> quotedOrders;
        /**
         * 4
         */
        @SerializedName("4")
        private List<OrderBean> paidOrders;
        /**
         * 5
         */
        @SerializedName("5")
        private List<OrderBean> finishedOrders;
        /**
         * 1
         */
        @SerializedName("1")
        private List<OrderBean> cancelledOrders;

        /**
         * Each status getter returns null rather than an empty list when its key is absent from
         * the response, so callers should check before iterating.
         */
        public List<OrderBean> getAwaitingQuoteOrders() {
            return awaitingQuoteOrders;
        }

        /**
         * Gson writes the fields directly, so the setters serve only code that builds or edits a
         * bean by hand.
         */
        public void setAwaitingQuoteOrders(List<OrderBean> awaitingQuoteOrders) {
            this.awaitingQuoteOrders = awaitingQuoteOrders;
        }

        public List<OrderBean> getQuotedOrders() {
            return quotedOrders;
        }

        public void setQuotedOrders(List<OrderBean> quotedOrders) {
            this.quotedOrders = quotedOrders;
        }

        public List<OrderBean> getPaidOrders() {
            return paidOrders;
        }

        public void setPaidOrders(List<OrderBean> paidOrders) {
            this.paidOrders = paidOrders;
        }

        public List<OrderBean> getFinishedOrders() {
            return finishedOrders;
        }

        public void setFinishedOrders(List<OrderBean> finishedOrders) {
            this.finishedOrders = finishedOrders;
        }

        public List<OrderBean> getCancelledOrders() {
            return cancelledOrders;
        }

        public void setCancelledOrders(List<OrderBean> cancelledOrders) {
            this.cancelledOrders = cancelledOrders;
        }

        /**
         * One order row; every value is a string as sent.
         */
        public static class OrderBean implements Serializable {

            /**
             * order_id
             */
            private String order_id;
            /**
             * ordernumber
             */
            private String ordernumber;
            /**
             * ordertime
             */
            private String ordertime;
            /**
             * yctime
             */
            private String yctime;
            /**
             * wxcfd
             */
            private String wxcfd;

            /**
             * No value is parsed here; each getter returns the text as received, or null when the
             * key is absent.
             */
            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getOrdernumber() {
                return ordernumber;
            }

            public void setOrdernumber(String ordernumber) {
                this.ordernumber = ordernumber;
            }

            public String getOrdertime() {
                return ordertime;
            }

            public void setOrdertime(String ordertime) {
                this.ordertime = ordertime;
            }

            public String getYctime() {
                return yctime;
            }

            public void setYctime(String yctime) {
                this.yctime = yctime;
            }

            public String getWxcfd() {
                return wxcfd;
            }

            public void setWxcfd(String wxcfd) {
                this.wxcfd = wxcfd;
            }
        }
    }
}
