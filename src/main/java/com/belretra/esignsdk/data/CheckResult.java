/*
 * Read-only holder for the licence answer. Its private fields have no setters, so only reflection
 * or a deserializer fills them, and both read 0 otherwise.
 */
package com.belretra.esignsdk.data;

/**
 * The decrypted licence answer: status 1 is valid; expiredTime is in epoch milliseconds.
 */
public class CheckResult {
    private int status;
    private long expiredTime;

    public int getStatus() {
        return status;
    }

    public long getExpiredTime() {
        return expiredTime;
    }
}
