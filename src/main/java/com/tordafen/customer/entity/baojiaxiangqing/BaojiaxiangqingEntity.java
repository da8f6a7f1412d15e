/*
 * Models a response as plain mutable JavaBeans. The outer object carries rescode and resmsg plus
 * one ListBean, and that ListBean carries the record fields and a list of DataCommentBean entries.
 * Nothing is computed or checked: each setter stores its argument and each getter returns that
 * same reference. Accessor names keep the fields' underscores (getBj_price), so bean introspection
 * reports property names identical to the field names, such as bj_price. Unset object fields stay
 * null, while the primitive rescode and sum read as 0.
 */
package com.tordafen.customer.entity.baojiaxiangqing;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper with a status code, a message and a single ListBean. Despite its name, list
 * holds one object, not an array. It is Serializable, and so are its nested beans.
 */
public class BaojiaxiangqingEntity implements Serializable{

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
     * rescode is a primitive int, so a response that never sets it reads as 0 rather than null,
     * and callers cannot tell a missing code from a zero one.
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
     * Returns the single ListBean, or null until setList runs, so callers reading nested fields
     * should check it first.
     */
    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * All fields are Strings except sum, a double defaulting to 0.0, and the two lists; bj_price
     * stays text while sum is numeric, so any arithmetic on the price must parse it first.
     */
    public static class ListBean implements Serializable {
        /**
         * 方案名称
         */
        private String groupname;
        /**
         * 特色
         */
        private String grouptese;
        /**
         * 文化
         */
        private String groupwenhua;
        /**
         * lc_tel
         */
        private String lc_tel;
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
         * bj_price
         */
        private String bj_price;
        /**
         * sum
         */
        private double sum;
        /**
         * bjsm
         */
        private String bjsm;
        /**
         * bj_time
         */
        private String bj_time;
        /**
         * countdown
         */
        private String countdown;
        /**
         * 赠送服务以其他说明
         */
        private String shuoming;
        //订单编号
        private String ordernumber;
        /**
         * type and baojia_type are free-form Strings; no allowed values are listed or enforced
         * anywhere in this class.
         */
        private String type;
        private String baojia_type;
        private String feature;//特色
        /**
         * The element type is a wildcard, so readers get Object back and must cast; in
         * PinglunEntity.ListBean the same name holds a single CarTypeBean instead of a list.
         */
        private List<?> car_type;
        /**
         * Java serialization of this bean succeeds only if the List implementation assigned here
         * is itself Serializable; its DataCommentBean elements already are.
         */
        private List<DataCommentBean> data_comment;

        public String getFeature() {
            return feature;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }

        public String getBaojia_type() {
            return baojia_type;
        }

        public void setBaojia_type(String baojia_type) {
            this.baojia_type = baojia_type;
        }

        public String getGroupname() {
            return groupname;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        public String getGrouptese() {
            return grouptese;
        }

        public void setGrouptese(String grouptese) {
            this.grouptese = grouptese;
        }

        public String getGroupwenhua() {
            return groupwenhua;
        }

        public void setGroupwenhua(String groupwenhua) {
            this.groupwenhua = groupwenhua;
        }

        public String getLc_tel() {
            return lc_tel;
        }

        public void setLc_tel(String lc_tel) {
            this.lc_tel = lc_tel;
        }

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

        public String getBj_price() {
            return bj_price;
        }

        public void setBj_price(String bj_price) {
            this.bj_price = bj_price;
        }

        /**
         * Returns 0.0, not null, when sum was never set, so a zero total and an absent one look
         * the same.
         */
        public double getSum() {
            return sum;
        }

        public void setSum(double sum) {
            this.sum = sum;
        }

        public String getBjsm() {
            return bjsm;
        }

        public void setBjsm(String bjsm) {
            this.bjsm = bjsm;
        }

        public String getBj_time() {
            return bj_time;
        }

        public void setBj_time(String bj_time) {
            this.bj_time = bj_time;
        }

        public String getCountdown() {
            return countdown;
        }

        public void setCountdown(String countdown) {
            this.countdown = countdown;
        }

        public String getShuoming() {
            return shuoming;
        }

        public void setShuoming(String shuoming) {
            this.shuoming = shuoming;
        }

        public String getOrdernumber() {
            return ordernumber;
        }

        public void setOrdernumber(String ordernumber) {
            this.ordernumber = ordernumber;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the stored List<?> as-is, with no copy and no element typing.
         */
        public List<?> getCar_type() {
            return car_type;
        }

        public void setCar_type(List<?> car_type) {
            this.car_type = car_type;
        }

        /**
         * Returns the live list, not a copy, so adding or removing comments through it changes
         * this bean directly.
         */
        public List<DataCommentBean> getData_comment() {
            return data_comment;
        }

        /**
         * Stores the given reference without copying; passing null leaves getData_comment
         * returning null rather than an empty list.
         */
        public void setData_comment(List<DataCommentBean> data_comment) {
            this.data_comment = data_comment;
        }

        /**
         * One comment entry: every field, including xingji and comment_time, is an unparsed
         * String, so any numeric or date handling belongs to the caller.
         */
        public static class DataCommentBean implements Serializable {
            /**
             * comment_id
             */
            private String comment_id;
            /**
             * user_id
             */
            private String user_id;
            /**
             * xingji
             */
            private String xingji;
            /**
             * order_id
             */
            private String order_id;
            /**
             * commentcon
             */
            private String commentcon;
            /**
             * comment_time
             */
            private String comment_time;
            /**
             * chedui_id
             */
            private String chedui_id;
            /**
             * username
             */
            private String username;
            /**
             * car_id
             */
            private String car_id;

            public String getComment_id() {
                return comment_id;
            }

            public void setComment_id(String comment_id) {
                this.comment_id = comment_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getXingji() {
                return xingji;
            }

            public void setXingji(String xingji) {
                this.xingji = xingji;
            }

            /**
             * This order_id belongs to the comment itself and is never compared with
             * ListBean.order_id here.
             */
            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getCommentcon() {
                return commentcon;
            }

            public void setCommentcon(String commentcon) {
                this.commentcon = commentcon;
            }

            public String getComment_time() {
                return comment_time;
            }

            public void setComment_time(String comment_time) {
                this.comment_time = comment_time;
            }

            public String getChedui_id() {
                return chedui_id;
            }

            public void setChedui_id(String chedui_id) {
                this.chedui_id = chedui_id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            /**
             * car_id, like the other ids in this bean, is plain text with no lookup or validation.
             */
            public String getCar_id() {
                return car_id;
            }

            public void setCar_id(String car_id) {
                this.car_id = car_id;
            }
        }
    }
}
