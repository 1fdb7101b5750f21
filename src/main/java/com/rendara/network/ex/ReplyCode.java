/*
 * Integer reply codes; GlobalErrorHandlerInterceptor logs out on tokenExpired, and
 * DDPError.isNetworkError groups unknownHost, networkUnavailable and socketTimeout.
 */
package com.rendara.network.ex;

public interface ReplyCode {
    /**
     * 服务端错误码
     */

    int tokenExpired = 601;
    int success = 600;
    int failure = -1;
    int invokeException = -2;

    /**
     * 网络错误码
     */
    int settlement = 599;//结算
    int unknownHost = 699;//无法解析域名
    int networkUnavailable = 499;//无网络可用
    int unexpectError = 700;
    int socketTimeout = 408;//链接超时
    int notFound = 404;
    int badGateway = 502;
    int internalServerError = 500;
    int funcHasBeenDisabled = 901;
    int orderDuplicate = 900;//下单重复点击
}
