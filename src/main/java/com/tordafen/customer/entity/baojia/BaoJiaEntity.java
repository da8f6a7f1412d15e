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
     * Five order lists keyed by status: "6" awaiting quotes, "3" quoted, "4" paid, "5" finished,
     * "1" cancelled.
     */
    public static class ListBean implements Serializable {

        /**
         * 6
         */
        @SerializedName("6")
        private List<OrderBean> _$6;
        /**
         * 3
         */
        @SerializedName("3")
        private List<OrderBean> _$3;
        /**
         * 4
         */
        @SerializedName("4")
        private List<OrderBean> _$4;
        /**
         * 5
         */
        @SerializedName("5")
        private List<OrderBean> _$5;
        /**
         * 1
         */
        @SerializedName("1")
        private List<OrderBean> _$1;

        public List<OrderBean> getAwaitingQuoteOrders() {
            return _$6;
        }

        public void setAwaitingQuoteOrders(List<OrderBean> _$6) {
            this._$6 = _$6;
        }

        public List<OrderBean> getQuotedOrders() {
            return _$3;
        }

        public void setQuotedOrders(List<OrderBean> _$3) {
            this._$3 = _$3;
        }

        public List<OrderBean> getPaidOrders() {
            return _$4;
        }

        public void setPaidOrders(List<OrderBean> _$4) {
            this._$4 = _$4;
        }

        public List<OrderBean> getFinishedOrders() {
            return _$5;
        }

        public void setFinishedOrders(List<OrderBean> _$5) {
            this._$5 = _$5;
        }

        public List<OrderBean> getCancelledOrders() {
            return _$1;
        }

        public void setCancelledOrders(List<OrderBean> _$1) {
            this._$1 = _$1;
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
