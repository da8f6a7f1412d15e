package com.tordafen.customer.ui.tripactivity.buscount;

import java.util.List;

/**
 * The bus cart: its rows (cartlist), each a product (a bus size and how many) under a shop (the
 * group heading), with the row's and the group's selection.
 */
public class ShopCartBean {

    private List<CartlistBean> cartlist;

    public List<CartlistBean> getCartlist() {
        return cartlist;
    }

    public void setCartlist(List<CartlistBean> cartlist) {
        this.cartlist = cartlist;
    }

    public static class CartlistBean {
        private int shopId;
        private String shopName;
        private String productName;
        private int count;
        /** true while this row is chosen. */
        private boolean isSelect;
        /** true while every row of this row's shop is chosen. */
        private boolean isShopSelect;
        /** 1 for the first row of its shop (it shows the shop heading), 2 for the rows after it. */
        private int isFirst;

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public boolean getIsSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isShopSelect() {
            return isShopSelect;
        }

        public void setShopSelect(boolean shopSelect) {
            isShopSelect = shopSelect;
        }

        public int getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(int isFirst) {
            this.isFirst = isFirst;
        }
    }
}
