/*
 * Callback for an answer already parsed into a T, tagged with its request code.
 */
package com.jalvevex.sugou_mi.activity.interfaces;

/**
 * 网络请求结果回调，结果已解析为对象
 */
public interface GetBeanCallBack<T> {
    void getResult(T bean, int requestCode);
}
