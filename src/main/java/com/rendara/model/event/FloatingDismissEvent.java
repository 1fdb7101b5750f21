package com.rendara.model.event;

/**
 * 该事件用于关闭所有的浮层
 */
public class FloatingDismissEvent {
}
