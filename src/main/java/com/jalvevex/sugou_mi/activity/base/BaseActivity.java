/*
 * Base screen that other screens extend to get a title bar, a back control, a status bar color and
 * an empty result callback. initBaseView must run after the content view is set and before
 * setBaseTitle, because setBaseTitle writes to the TextView that initBaseView looks up. The
 * progress dialog is created by subclasses and only closed here.
 */
package com.jalvevex.sugou_mi.activity.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import com.jalvevex.sugou_mi.R;
import com.jalvevex.sugou_mi.activity.interfaces.GetResultCallBack;

/**
 * 所有页面的基类：顶部标题栏、返回键、网络请求回调
 */
public class BaseActivity extends Activity implements GetResultCallBack {

    /**
     * Null until initBaseView finds the view with id top_title_tv, so setBaseTitle before that
     * call would throw.
     */
    protected TextView mBaseTitle;
    protected ProgressDialog mProcessDialog;

    /**
     * 状态栏颜色
     */
    protected void setTranslucentStatus(int colorId) {
        // colorId is a color resource id, resolved through getColor, not a color value itself.
        getWindow().setStatusBarColor(getColor(colorId));
    }

    protected void initBaseView() {
        mBaseTitle = findViewById(R.id.top_title_tv);
    }

    /**
     * 点击返回键关闭页面
     */
    protected void initBackButton(int viewId) {
        findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen; whatever started it shows again.
                finish();
            }
        });
    }

    /**
     * @param title      标题
     * @param visibility 标题的可见性
     */
    protected void setBaseTitle(String title, int visibility) {
        mBaseTitle.setText(title);
        mBaseTitle.setVisibility(visibility);
    }

    /**
     * Empty so that screens which send no requests need not override it; subclasses that do send
     * requests tell the answers apart by requestCode.
     */
    @Override
    public void getResult(String result, int requestCode) {
    }

    protected void closeProcessDialog() {
        // The guard lets this be called when no dialog was ever made or when it is already hidden.
        if (mProcessDialog != null && mProcessDialog.isShowing()) {
            mProcessDialog.dismiss();
        }
    }
}
