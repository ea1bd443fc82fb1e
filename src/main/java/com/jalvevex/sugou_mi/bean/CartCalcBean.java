/*
 * Settlement input for one order: its id, a remark and an optional voucher, exposed only through
 * getters.
 */
package com.jalvevex.sugou_mi.bean;

/**
 * 结算时每个订单的备注和代金券
 */
public class CartCalcBean {
    private String orderId;
    private String remark;
    /**
     * Boxed so an absent amount stays null; the cart test shows that an order whose amount is 0 is
     * sent with no voucher fields at all.
     */
    private Double voucherMoney;
    private String voucherId;

    public String getOrderId() {
        return orderId;
    }

    public String getRemark() {
        return remark;
    }

    public Double getVoucherMoney() {
        return voucherMoney;
    }

    public String getVoucherId() {
        return voucherId;
    }
}
