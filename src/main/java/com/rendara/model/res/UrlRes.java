package com.rendara.model.res;

/**
 * Single-address response; url stays null until set.
 */
public class UrlRes {

    public String url;

}
