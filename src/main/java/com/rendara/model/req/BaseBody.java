package com.rendara.model.req;

/**
 * 基础请求映射表
 */
public abstract class BaseBody {
}
