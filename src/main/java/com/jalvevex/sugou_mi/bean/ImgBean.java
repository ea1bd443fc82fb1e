/*
 * Per-picture upload results handed back once a whole batch is done; the tests count its list
 * size.
 */
package com.jalvevex.sugou_mi.bean;

import java.util.List;

/**
 * 多张图片上传的结果
 */
public class ImgBean {
    private List<ImageBeanForOrder> data;

    public ImgBean(List<ImageBeanForOrder> data) {
        this.data = data;
    }

    public List<ImageBeanForOrder> getData() {
        return data;
    }
}
