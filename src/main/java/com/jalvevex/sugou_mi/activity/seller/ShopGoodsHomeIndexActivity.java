package com.jalvevex.sugou_mi.activity.seller;

import com.jalvevex.sugou_mi.activity.base.BaseActivity;

/**
 * 店铺首页：打开时带着传入的Intent
 */
public class ShopGoodsHomeIndexActivity extends BaseActivity {
}
