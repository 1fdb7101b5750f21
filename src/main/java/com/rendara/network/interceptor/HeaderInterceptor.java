/*
 * Adds account, device, app-version, timestamp and channel headers to every outgoing request
 * before passing it down the chain. The channel is read once at construction. The token, device
 * values and systemTime are read on each request, so a new login token applies to the next call.
 */
package com.rendara.network.interceptor;

import android.content.Context;

import app.session.AccountManager;
import app.util.AppUtils;
import lib.channel.ChannelUtils;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.Interceptor;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class HeaderInterceptor implements Interceptor {
	private final Context context;
	private final String channel;

	public HeaderInterceptor(Context context) {
		this.context = context;
		channel = ChannelUtils.getChannel(context);
	}

	@Override
	@NotNull
	public Response intercept(Interceptor.Chain chain) throws IOException {
		Request request = chain.request();
		// add appends rather than replaces, so a request that already carries one of these names
		// ends up with both values.
		Headers headers = request
				.headers()
				.newBuilder()
				// account
				.add("Authorization", AccountManager.getInstance().getToken(context))
				// device
				.add("osVersion", String.valueOf(AppUtils.getOsVersion()))
				.add("osType", "ANDROID")
				.add("deviceId", AppUtils.getDeviceId())
				// App
				.add("appVersion", AppUtils.getAppVersion(context))
				// 其他设置
				.add("systemTime", String.valueOf(System.currentTimeMillis()))
				.add("flavor", String.valueOf(channel))
				.build();
		return chain.proceed(request.newBuilder().headers(headers).build());
	}
}
