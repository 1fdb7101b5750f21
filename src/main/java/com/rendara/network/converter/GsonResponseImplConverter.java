/*
 * Turns a response body into the target type after rewriting its JSON through a SimpleRes envelope
 * parsed with GsonSingleton. When isSuccess is false, only code and msg are kept. A successful
 * non-page reply keeps code, msg and data. A page-model reply passes through untouched.
 */
package com.rendara.network.converter;

import com.rendara.conf.GsonSingleton;
import com.rendara.model.SimpleRes;
import com.google.gson.TypeAdapter;

import app.core.util.JsonUtils;
import com.orhanobut.logger.Logger;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public class GsonResponseImplConverter<T> implements Converter<ResponseBody, T> {
  private final TypeAdapter<T> adapter;

  public GsonResponseImplConverter(TypeAdapter<T> adapter) {
    this.adapter = adapter;
  }

  @Override
  public T convert(ResponseBody value) throws IOException {
    // string() reads the whole body, so the text is captured once here and reused below.
    String response = value.string();
    SimpleRes res = GsonSingleton.singleton().fromJson(response, SimpleRes.class);
    if (!res.isSuccess()) {
      SimpleRes m = new SimpleRes();
      m.code = res.code;
      m.msg = res.msg;
      response = GsonSingleton.singleton().toJson(m);
    } else if (!res.isPageModel()) {
      SimpleRes m = new SimpleRes();
      m.code = res.code;
      m.msg = res.msg;
      // A missing data becomes an empty object, so the rebuilt success JSON always carries a data
      // value.
      m.data = res.data != null ? res.data : new Object();
      response = GsonSingleton.singleton().toJson(m);
    }
    Logger.d("response:\n" + JsonUtils.formatJson(response));
    return adapter.fromJson(response);
  }
}
