/*
 * Throwable carrying a reply code, optional data and an optional string-resource id for its
 * message; isNetworkError treats unknownHost, networkUnavailable and socketTimeout as connectivity
 * failures.
 */
package com.rendara.network.ex;

import android.content.Context;

public class DDPError extends Throwable {
    public int code;
    public Object data;
    private String message;
    /**
     * -1 means no resource id, and getGlobalMessage then falls back to the plain message.
     */
    private int messageId = -1;

    public DDPError(String message, int code) {
        super(message);
        this.code = code;
        this.message = message;
    }

    public DDPError(String message, int code, int messageId) {
        super(message);
        this.code = code;
        this.message = message;
        this.messageId = messageId;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        return "DDPError{code=" + this.code + ", message='" + this.message + "'}";
    }

    public String getGlobalMessage(Context context) {
        return this.messageId != -1 ? context.getString(this.messageId) : this.getMessage();
    }

    public boolean isNetworkError() {
        return this.code == ReplyCode.unknownHost || this.code == ReplyCode.networkUnavailable || this.code == ReplyCode.socketTimeout;
    }
}
