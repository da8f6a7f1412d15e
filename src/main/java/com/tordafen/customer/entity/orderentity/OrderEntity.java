/*
 * Holds an int result code and a ListBean that splits orders into three lists, sy, ing and ok. All
 * three lists hold the same OrderBean type with seven String fields. Because they share that type,
 * one order object can sit in any of them without conversion, though nothing here moves it or
 * stops the same object appearing in two lists. All three classes implement Serializable, so the
 * lists and their orders are written with the outer object.
 */
package com.tordafen.customer.entity.orderentity;

import java.io.Serializable;
import java.util.List;

/**
 * Hire orders by invoice state.
 */
public class OrderEntity implements Serializable {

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
     * Null until setList runs, and all three order lists are reached through it.
     */
    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * sy: an invoice can be asked for; ing: asked, pending; ok: issued.
     */
    public static class ListBean implements Serializable {

        /**
         * sy
         */
        private List<OrderBean> sy;
        /**
         * ing
         */
        private List<OrderBean> ing;
        /**
         * ok
         */
        private List<OrderBean> ok;

        /**
         * Each of the three list getters returns its stored list or null, and none falls back to
         * an empty list.
         */
        public List<OrderBean> getSy() {
            return sy;
        }

        /**
         * Stores the reference. Passing the same list object to two setters makes both fields
         * share it, so a change through one shows in the other.
         */
        public void setSy(List<OrderBean> sy) {
            this.sy = sy;
        }

        public List<OrderBean> getIng() {
            return ing;
        }

        public void setIng(List<OrderBean> ing) {
            this.ing = ing;
        }

        public List<OrderBean> getOk() {
            return ok;
        }

        public void setOk(List<OrderBean> ok) {
            this.ok = ok;
        }

        /**
         * One order; name, tel, city, address and title are the invoice details.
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
             * name
             */
            private String name;
            /**
             * tel
             */
            private String tel;
            /**
             * city
             */
            private String city;
            /**
             * address
             */
            private String address;
            /**
             * title
             */
            private String title;

            /**
             * order_id and ordernumber are two separate strings; nothing here ties one to the
             * other or checks that either is set.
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

            /**
             * name through title are set one by one with no check that all are present, so a bean
             * can hold partial invoice details.
             */
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
