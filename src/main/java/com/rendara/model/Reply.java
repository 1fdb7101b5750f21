/*
 * Generic response envelope holding a status code, message, payload and optional paging block.
 * isSuccess compares code with ReplyCode.success.
 */
package com.rendara.model;

import com.rendara.network.ex.ReplyCode;

import java.util.List;

public class Reply<T> {
    public int code;
    public String msg;
    public T data;
    public PageModel<T> page;

    public boolean isSuccess() {
        return code == ReplyCode.success;
    }

    /**
     * Paging metadata. datas holds the current page's items, typed by the same T as the reply.
     */
    public static class PageModel<T> {
        public int pageNo;
        public int pageSize;
        public int totalPage;
        public long totalResults;

        public List<T> datas;
    }
}
