/*
 * Event posted on EventBus; subscribers act on the action string, such as EVENT_JUMP_TO_SHOPCART
 * in the tests.
 */
package com.jalvevex.sugou_mi.bean;

/**
 * EventBus 事件
 */
public class EventBean {
    private String action;

    public String getAction() {
        return action;
    }
}
