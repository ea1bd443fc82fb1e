/*
 * Cart model whose nested DatasEntity describes one item. DatasEntity is Serializable, so a list
 * of items can ride on an Intent, as the buy-now flow does.
 */
package com.jalvevex.sugou_mi.bean;

import java.io.Serializable;

/**
 * 购物车
 */
public class ShopCartBean {

    /**
     * Holds only the nested item type.
     */
    public static class DataEntity {

        /**
         * 购物车中的一件商品
         */
        public static class DatasEntity implements Serializable {
            private String title;
            private double price;
            /**
             * Set to -1 by the buy-now bridge, as its test expects, for an item built outside the
             * cart.
             */
            private int id;
            private int count;
            private String speces;
            private String attrs;
            private int goods_id;
            private String shop_name;
            /**
             * A primitive, so an unset freight is written as 0.0.
             */
            private double freight;
            private String img;
            private int shop_id;
            private String pay_code;

            /**
             * Arguments are bound by position in field order. Several are Strings next to each
             * other, so swapping shop_name and img would still compile.
             */
            public DatasEntity(String title, double price, int id, int count, String speces, String attrs, int goods_id,
                               String shop_name, double freight, String img, int shop_id, String pay_code) {
                this.title = title;
                this.price = price;
                this.id = id;
                this.count = count;
                this.speces = speces;
                this.attrs = attrs;
                this.goods_id = goods_id;
                this.shop_name = shop_name;
                this.freight = freight;
                this.img = img;
                this.shop_id = shop_id;
                this.pay_code = pay_code;
            }
        }
    }
}
