/*
 * Models the sign-in record answer: a result code plus one nested object that holds the sign
 * count, the coin balance, the list of sign-in dates and a list of balance changes. The whole
 * object graph is Serializable, which Java serialization requires of every reachable object. A
 * nested bean or list implementation that is not serializable makes writing the entity fail with
 * NotSerializableException.
 */
package com.tordafen.customer.entity.qiandao;

import java.io.Serializable;
import java.util.List;

/**
 * Sign-in record and coin history. Passed on as an intent extra, so the
 * beans are Serializable too.
 */
public class QidadaojiluEntity implements Serializable {

    /**
     * rescode
     */
    private int rescode;
    /**
     * list
     */
    private ListBean list;

    /**
     * A primitive int, so it reads 0 when the answer carries no code, and that case can't be told
     * apart from an explicit zero.
     */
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
     * sign_time holds the sign-in dates (yyyy/MM/dd); cowbi is the balance.
     */
    public static class ListBean implements Serializable {

        /**
         * sign_number
         */
        private String sign_number;
        /**
         * cowbi
         */
        private String cowbi;
        /**
         * sign_time
         */
        private List<String> sign_time;
        /**
         * cowbi_history
         */
        private List<CowbiHistoryBean> cowbi_history;

        public String getSign_number() {
            return sign_number;
        }

        public void setSign_number(String sign_number) {
            this.sign_number = sign_number;
        }

        /**
         * The balance is text, so arithmetic on it needs Integer.parseInt first, for example "120"
         * gives 120.
         */
        public String getCowbi() {
            return cowbi;
        }

        public void setCowbi(String cowbi) {
            this.cowbi = cowbi;
        }

        /**
         * Returns the stored list, which is null when the answer had no dates, so check it before
         * looping or matching a day.
         */
        public List<String> getSign_time() {
            return sign_time;
        }

        public void setSign_time(List<String> sign_time) {
            this.sign_time = sign_time;
        }

        /**
         * The same live-reference rule applies here: a caller that checks should treat null and
         * empty alike as no recorded changes.
         */
        public List<CowbiHistoryBean> getCowbi_history() {
            return cowbi_history;
        }

        public void setCowbi_history(List<CowbiHistoryBean> cowbi_history) {
            this.cowbi_history = cowbi_history;
        }

        /**
         * One change of the coin balance.
         */
        public static class CowbiHistoryBean implements Serializable {

            /**
             * content
             */
            private String content;
            /**
             * time
             */
            private String time;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
