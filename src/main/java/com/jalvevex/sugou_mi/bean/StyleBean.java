/*
 * Spec row of a listed goods item: title, price and stock kept as strings, plus server ids that
 * are set only for a spec that already exists.
 */
package com.jalvevex.sugou_mi.bean;

/**
 * 发布商品的规格：名称、价格、库存
 */
public class StyleBean {
    /**
     * Zero when the JSON has no ids. The edit test shows rows with ids sent as old_speces and rows
     * without ids sent as new_spec.
     */
    private int speces_id;
    private int price_id;
    private int num_id;
    private String title;
    private String price;
    private String rest;

    public int getSpeces_id() {
        return speces_id;
    }

    public int getPrice_id() {
        return price_id;
    }

    public int getNum_id() {
        return num_id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getRest() {
        return rest;
    }

    /**
     * 名称、价格、库存都已填写
     */
    public boolean isFullData() {
        // A row that has only a title, such as {"title":"半"}, fails this check, and in the edit
        // test it appears in neither spec list.
        return !isEmpty(title) && !isEmpty(price) && !isEmpty(rest);
    }

    /**
     * 未填写的规格为空字符串
     */
    @Override
    public String toString() {
        // Nulls become empty strings, so a blank row gives "" and a row 大, 9, 5 gives "大95".
        return (title == null ? "" : title) + (price == null ? "" : price) + (rest == null ? "" : rest);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
