/*
 * Integer event codes. finish is -1 and is the type MessageEvent.getFinishEvent gives its events.
 */
package com.rendara.model;

public interface EventType {
    int finish = -1;
}
