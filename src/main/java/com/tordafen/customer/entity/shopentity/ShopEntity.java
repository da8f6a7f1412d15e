/*
 * Describes the coin shop answer: one nested object carrying three item lists, each a list of the
 * same item bean. The list fields use Chinese identifiers, which Java allows. A name-based binder
 * such as the Gson converter that RetrofitManager installs maps JSON keys onto fields by these
 * exact names, so renaming a field silently leaves that list null. Getters return stored
 * references and setters replace them, with no copying or checks.
 */
package com.tordafen.customer.entity.shopentity;

import java.io.Serializable;
import java.util.List;

/**
 * The coin shop: three lists of items keyed by their Chinese names.
 */
public class ShopEntity implements Serializable {

    /**
     * list
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * 用品 goods, 数码 digital, 家电 household.
     */
    public static class ListBean implements Serializable {

        /**
         * 用品
         */
        private List<GoodsBean> 用品;
        /**
         * 数码
         */
        private List<GoodsBean> 数码;
        /**
         * 家电
         */
        private List<GoodsBean> 家电;

        /**
         * Each of the three category getters can return null on its own when its key is missing,
         * so a view built from one list must check that list separately.
         */
        public List<GoodsBean> get用品() {
            return 用品;
        }

        public void set用品(List<GoodsBean> 用品) {
            this.用品 = 用品;
        }

        public List<GoodsBean> get数码() {
            return 数码;
        }

        public void set数码(List<GoodsBean> 数码) {
            this.数码 = 数码;
        }

        public List<GoodsBean> get家电() {
            return 家电;
        }

        public void set家电(List<GoodsBean> 家电) {
            this.家电 = 家电;
        }

        /**
         * One item; nrb (coin price) and rmb are number text, top_images and btm_images image paths.
         */
        public static class GoodsBean implements Serializable {

            /**
             * id
             */
            private String id;
            /**
             * title
             */
            private String title;
            /**
             * content
             */
            private String content;
            /**
             * nrb
             */
            private String nrb;
            /**
             * rmb
             */
            private String rmb;
            /**
             * top_images
             */
            private List<String> top_images;
            /**
             * btm_images
             */
            private List<String> btm_images;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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
             * Both prices are text and must be parsed before arithmetic: Integer.parseInt("300")
             * gives 300, while a decimal such as "12.5" needs Double.parseDouble.
             */
            public String getNrb() {
                return nrb;
            }

            public void setNrb(String nrb) {
                this.nrb = nrb;
            }

            public String getRmb() {
                return rmb;
            }

            public void setRmb(String rmb) {
                this.rmb = rmb;
            }

            /**
             * This image list can be null or empty, so callers showing a first image must check
             * its size before calling get(0).
             */
            public List<String> getTop_images() {
                return top_images;
            }

            public void setTop_images(List<String> top_images) {
                this.top_images = top_images;
            }

            /**
             * Independent of top_images; the two lists are set separately and can differ in
             * length.
             */
            public List<String> getBtm_images() {
                return btm_images;
            }

            public void setBtm_images(List<String> btm_images) {
                this.btm_images = btm_images;
            }
        }
    }
}
