/*
 * Callback for a raw answer string, tagged with the code of the call that produced it.
 */
package com.jalvevex.sugou_mi.activity.interfaces;

/**
 * 网络请求结果回调
 */
public interface GetResultCallBack {
    void getResult(String result, int requestCode);
}
