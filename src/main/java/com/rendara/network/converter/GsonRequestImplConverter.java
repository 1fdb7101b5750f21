package com.rendara.network.converter;

import com.google.gson.TypeAdapter;

import app.common.util.JsonFormatter;
import f.i.a.j_2;

import j.e0;

import java.io.IOException;

import retrofit2.Converter;

public class GsonRequestImplConverter<T> implements Converter<T, e0> {
  /**
   * Every request body is declared as JSON in UTF-8, and the type is parsed once per class load.
   */
  private static final j.x MEDIA_TYPE = j.x.j("application/json; charset=UTF-8");
  private final TypeAdapter<T> adapter;

  public GsonRequestImplConverter(TypeAdapter<T> adapter) {
    this.adapter = adapter;
  }

  @Override
  public e0 convert(T value) throws IOException {
    // One serialized string feeds both the text passed to j_2.c and the body, so the two always
    // match.
    String body = adapter.toJson(value);
    j_2.c("request:\n" + JsonFormatter.format(body));
    return e0.create(MEDIA_TYPE, body);
  }
}
