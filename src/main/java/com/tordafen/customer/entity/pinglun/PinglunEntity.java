/*
 * Models a response with rescode, resmsg and one ListBean that carries nearly the same record
 * fields as BaojiaxiangqingEntity.ListBean, but binds car_type to one CarTypeBean object rather
 * than a list. Comments are held as a list of DataCommentBean entries whose fields are all
 * Strings. Every bean here stores and returns references without copying or checking them. None of
 * these classes implements Serializable, so writing an instance through ObjectOutputStream throws
 * NotSerializableException.
 */
package com.tordafen.customer.entity.pinglun;

import java.util.List;

/**
 * Shares its outer fields with BaojiaxiangqingEntity, which does implement Serializable; code that
 * needs a serializable object must use that class instead.
 */
public class PinglunEntity {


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
     * Reads 0 when unset, since rescode is a primitive int.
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
     * Returns null until setList runs; the list field holds a single ListBean, not a collection.
     */
    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Differs from BaojiaxiangqingEntity.ListBean in two ways: car_type is one CarTypeBean here,
     * and there is no baojia_type, so data shaped for one class may not bind cleanly to the other.
     */
    public static class ListBean {
        /**
         * 方案名称
         */
        private String groupname;
        /**
         * 特色
         */
        private String grouptese;
        /**
         * car_type
         */
        private CarTypeBean car_type;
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
         * type is a free-form String; no accepted values are checked in this class.
         */
        private String type;
        /**
         * data_comment
         */
        private List<DataCommentBean> data_comment;

        /**
         * These accessors come before the feature field's declaration; Java resolves fields
         * regardless of declaration order, so this compiles and behaves normally.
         */
        public String getFeature() {
            return feature;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }

        /**
         * Both feature and grouptese are labelled 特色 in their comments, yet they are separate
         * fields and nothing keeps them in sync.
         */
        private String feature;//特色

        /**
         * Returns the single CarTypeBean or null; there is no list to index here.
         */
        public CarTypeBean getCar_type() {
            return car_type;
        }

        public void setCar_type(CarTypeBean car_type) {
            this.car_type = car_type;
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
         * A primitive double, so it returns 0.0 when sum was never set.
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
         * Returns the live list, not a copy, so changes made through it alter this bean.
         */
        public List<DataCommentBean> getData_comment() {
            return data_comment;
        }

        public void setData_comment(List<DataCommentBean> data_comment) {
            this.data_comment = data_comment;
        }

        /**
         * Wraps one String named $C; Java identifiers may contain a dollar sign, which lets the
         * field name match the key exactly.
         */
        public static class CarTypeBean {
            // field name matches the JSON key "$C"
            private String $C;

            /**
             * The accessor keeps the dollar sign (get$C), so bean introspection reports the
             * property as $C; renaming the method would change that property name.
             */
            public String get$C() {
                return $C;
            }

            public void set$C(String $C) {
                this.$C = $C;
            }
        }

        /**
         * Has the same fields as BaojiaxiangqingEntity's DataCommentBean, but is not Serializable;
         * every value, including xingji and comment_time, stays an unparsed String.
         */
        public static class DataCommentBean {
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

            /**
             * chedui_id is kept as text like the other ids; nothing in this class links it to
             * another record.
             */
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
             * car_id is stored and returned unchanged, and null when unset.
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
