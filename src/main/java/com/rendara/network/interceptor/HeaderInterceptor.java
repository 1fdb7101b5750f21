package com.rendara.network.interceptor;

import android.content.Context;

import app.session.AccountManager;
import app.util.AppUtils;
import f.g.a.a.i_2;

import j.d0;
import j.f0;
import j.u;
import j.w;

import java.io.IOException;

import l.c.a.d_2;

public class HeaderInterceptor implements w {
	private final Context context;
	private final String channel;

	public HeaderInterceptor(Context context) {
		this.context = context;
		// Read once per interceptor. Every other header value is computed again on each request.
		channel = i_2.c(context);
	}

	@Override
	@d_2
	public f0 intercept(w.a chain) throws IOException {
		d0 request = chain.request();
		// Built on each call, so the token and systemTime are current when the request is sent. A
		// null channel is sent as the text "null".
		u headers = request
				.k()
				.j()
				// account
				.b("Authorization", AccountManager.getInstance().getToken(context))
				// device
				.b("osVersion", String.valueOf(AppUtils.getOsVersion()))
				.b("osType", "ANDROID")
				.b("deviceId", AppUtils.getDeviceId())
				// App
				.b("appVersion", AppUtils.getAppVersion(context))
				// 其他设置
				.b("systemTime", String.valueOf(System.currentTimeMillis()))
				.b("flavor", String.valueOf(channel))
				.i();
		return chain.e(request.n().o(headers).b());
	}
}
