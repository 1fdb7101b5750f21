/*
 * Wraps one result string so that EventBus subscribers can match it by type.
 */
package com.belretra.esignsdk.data;

/**
 * Posted on EventBus when the signing page ends; result is JSON {"key":..,"res":..}.
 */
public class AuthEvent {
    public String result;

    public AuthEvent(String result) {
        this.result = result;
    }
}
