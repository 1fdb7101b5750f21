/*
 * Event class with no fields or constructor, so it carries no data beyond its type.
 */
package com.rendara.model.event;

public class HomeRefreshEvent {
    //通知首页刷新
}
