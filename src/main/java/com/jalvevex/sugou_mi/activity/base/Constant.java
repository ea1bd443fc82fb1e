/*
 * Shared keys for Intent extras passed between screens, and request codes that network callbacks
 * receive next to the answer so a screen can tell calls apart.
 */
package com.jalvevex.sugou_mi.activity.base;

/**
 * 常量：页面间传值的键和网络请求码
 */
public class Constant {
    public static final String CONFIG_INTENT_INDEX_TITLE = "config_intent_index_title";
    public static final String CONFIG_INTENT_INDEX_URL = "config_intent_index_url";
    public static final String CONFIG_INTENT_SHOP_ID = "config_intent_shop_id";
    /**
     * These order extras go on the same Intent when a web page's buy-now call opens the order
     * confirmation screen, as the group-buy and flash-sale tests check.
     */
    public static final String CONFIG_INENT_ORDER_BEAN_LIST = "config_intent_order_bean_list";
    public static final String CONFIG_INENT_ORDER_SPECES = "config_intent_order_speces";
    public static final String CONFIG_INENT_ORDER_ATTRS = "config_intent_order_attrs";
    public static final String CONFIG_INENT_IS_CASH_BACK = "config_intent_is_cash_back";
    public static final String CONFIG_INENT_IS_BUY_NOW = "config_intent_is_buy_now";
    public static final String CONFIG_JUMP_FROM_GOODS_DETAIL = "config_jump_from_goods_detail";

    /**
     * Codes handed to getResult as requestCode; the tests show 300 as the code a finished
     * multi-picture upload reports with.
     */
    public static final int API_GET_PHONE_CODE_SUCCESS = 202;
    public static final int API_GET_PAY_PWD_PHONE_CODE_SUCCESS = 204;
    public static final int REQUEST_TYPE_UPLOAD_PICS = 300;
}
