/*
 * String callback for OkHttp-utils requests: a failure is only logged, with the request id, and a
 * successful body is dropped unless a subclass overrides onResponse.
 */
package com.jalvevex.sugou_mi.activity.interfaces;

import com.jalvevex.sugou_mi.util.LogsUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 字符串结果的请求回调，子类在此之上处理结果
 */
public class GetStringCallBack extends StringCallback {

    @Override
    public void onError(Call call, Exception e, int id) {
        // Nothing is passed back to a caller; the error log is the only trace.
        LogsUtil.error("request " + id + " failed: " + e);
    }

    @Override
    public void onResponse(String response, int id) {
    }
}
