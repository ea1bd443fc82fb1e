/*
 * Category list answer, nested as data.datas.
 */
package com.jalvevex.sugou_mi.bean;

import java.util.List;

/**
 * 商品分类列表
 */
public class GoodsCategoryBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Elements are typed Object, so Gson fills them with maps and lists rather than category
         * objects.
         */
        private List<Object> datas;

        public List<Object> getDatas() {
            return datas;
        }
    }
}
