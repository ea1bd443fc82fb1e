/*
 * One cart line id with its item count, readable only through getters.
 */
package com.jalvevex.sugou_mi.bean;

/**
 * 购物车商品数量
 */
public class CountBean {
    private int cartId;
    private int num;

    public int getCartId() {
        return cartId;
    }

    public int getNum() {
        return num;
    }
}
