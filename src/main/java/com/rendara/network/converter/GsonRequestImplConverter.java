package com.rendara.network.converter;

import com.google.gson.TypeAdapter;

import app.core.util.JsonUtils;
import com.orhanobut.logger.Logger;

import okhttp3.RequestBody;

import java.io.IOException;

import retrofit2.Converter;

public class GsonRequestImplConverter<T> implements Converter<T, RequestBody> {
  /**
   * Every request body is declared as JSON in UTF-8, and the type is parsed once per class load.
   */
  private static final okhttp3.MediaType MEDIA_TYPE = okhttp3.MediaType.get("application/json; charset=UTF-8");
  private final TypeAdapter<T> adapter;

  public GsonRequestImplConverter(TypeAdapter<T> adapter) {
    this.adapter = adapter;
  }

  @Override
  public RequestBody convert(T value) throws IOException {
    // One serialized string feeds both the text passed to Logger.d and the body, so the two always
    // match.
    String body = adapter.toJson(value);
    Logger.d("request:\n" + JsonUtils.formatJson(body));
    return RequestBody.create(MEDIA_TYPE, body);
  }
}
