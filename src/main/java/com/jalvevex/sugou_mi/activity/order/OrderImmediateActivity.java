package com.jalvevex.sugou_mi.activity.order;

import com.jalvevex.sugou_mi.activity.base.BaseActivity;

/**
 * 立即购买确认订单：打开时带着传入的Intent
 */
public class OrderImmediateActivity extends BaseActivity {
}
