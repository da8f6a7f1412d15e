/*
 * Holds an int result code, a String message and a list of ListBean rows whose title, content and
 * time are all Strings. Both classes implement Serializable, so a message list can be written out
 * with its rows.
 */
package com.tordafen.customer.entity.message_push;

import java.io.Serializable;
import java.util.List;

/**
 * The messages of one user.
 */
public class MessageEntity implements Serializable {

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
    private List<ListBean> list;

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
     * Null until set. The returned list is the stored one, so removing a row through it removes it
     * here.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One message.
     */
    public static class ListBean implements Serializable {

        /**
         * title
         */
        private String title;
        /**
         * content
         */
        private String content;
        /**
         * time
         */
        private String time;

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

        /**
         * time is kept as text and never parsed here, so sorting rows by it compares strings
         * unless the caller converts them.
         */
        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
