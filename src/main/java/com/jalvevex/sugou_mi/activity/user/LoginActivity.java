package com.jalvevex.sugou_mi.activity.user;

import com.jalvevex.sugou_mi.activity.base.BaseActivity;

/**
 * 登录：打开时带着传入的Intent
 */
public class LoginActivity extends BaseActivity {
}
