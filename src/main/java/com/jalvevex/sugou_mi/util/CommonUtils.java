/*
 * String helpers for requests: cutting an answer down to its JSON object, joining ids with commas,
 * and adding the login pair to a page URL.
 */
package com.jalvevex.sugou_mi.util;

import com.jalvevex.sugou_mi.bean.User;

import java.util.List;

/**
 * 通用工具
 */
public class CommonUtils {

    /**
     * 去掉返回内容中JSON对象前后多余的字符，没有大括号时原样返回
     */
    public static String removeBrace(String response) {
        // Uses the first '{' and the last '}', so nested objects stay whole; for example
        // cb({"a":{"b":1}}); gives {"a":{"b":1}}.
        int start = response.indexOf('{');
        int end = response.lastIndexOf('}');
        // The answer also comes back unchanged when the last '}' comes before the first '{'.
        if (start < 0 || end < start) {
            return response;
        }
        return response.substring(start, end + 1);
    }

    /**
     * 以逗号连接的id，如 order_ids
     */
    public static String getListIds(List<Integer> ids) {
        // An empty list gives ""; [11, 12] gives "11,12".
        StringBuilder sb = new StringBuilder();
        for (Integer id : ids) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(id);
        }
        return sb.toString();
    }

    /**
     * 给网页地址加上登录用户的 lt-id 和 lt-token，未登录时原样返回
     */
    public static String getFullUrl(User user, String url) {
        if (user == null) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "lt-id=" + user.getId() + "&lt-token=" + user.getToken();
    }
}
