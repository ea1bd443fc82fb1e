/*
 * Logged-in user as stored in preferences; its id and token go into page URLs and forms as lt-id
 * and lt-token.
 */
package com.jalvevex.sugou_mi.bean;

/**
 * 登录用户：每个请求带上的 lt-id 和 lt-token
 */
public class User {
    private String id;
    private String token;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
