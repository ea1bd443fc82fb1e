/*
 * Label made of an id and a title, Serializable so that a list of labels can travel as an Intent
 * extra; the buy-now bridge sends the chosen spec this way with an empty id.
 */
package com.jalvevex.sugou_mi.bean;

import java.io.Serializable;

/**
 * 标签：id 和标题
 */
public class LableBean implements Serializable {
    private String id;
    private String title;

    public LableBean(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
