/*
 * Generic message with a code and a payload, plus a reload flag. needReload() is true only when
 * the flag is exactly 1, and toString leaves the flag out.
 */
package com.rendara.model.js;

public class JsData<T> {

    public String code;
    public T data;

    /**
     * 是否需要重新加载WebView
     */
    public int needReload = 0;

    public boolean needReload() {
        return needReload == 1;
    }

    @Override
    public String toString() {
        return "JsData{" +
               "code='" + code + '\'' +
               ", data=" + data +
               '}';
    }
}
