package com.jalvevex.sugou_mi.bean;

/**
 * 单张图片上传的返回
 */
public class ImageBeanForOrder {
}
