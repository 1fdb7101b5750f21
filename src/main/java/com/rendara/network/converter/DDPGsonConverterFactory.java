/*
 * Supplies Retrofit with Gson-based converters. For each declared body type it looks up a Gson
 * TypeAdapter and wraps it in GsonResponseImplConverter for responses or GsonRequestImplConverter
 * for requests. Both directions share the one Gson instance given at creation, so any adapters
 * registered on it apply to both.
 */
package com.rendara.network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class DDPGsonConverterFactory extends Converter.Factory {
  public static DDPGsonConverterFactory create() {
    // The no-argument form uses a default Gson with no custom adapters.
    return create(new Gson());
  }

  public static DDPGsonConverterFactory create(Gson gson) {
    return new DDPGsonConverterFactory(gson);
  }

  private final Gson gson;

  private DDPGsonConverterFactory(Gson gson) {
    // Rejecting null here means later adapter lookups never fail on a missing Gson.
    if (gson == null) throw new NullPointerException("gson == null");
    this.gson = gson;
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                Annotation[] annotations,
                                                Retrofit retrofit) {
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new GsonResponseImplConverter<>(adapter);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
                                               Annotation[] parameterAnnotations,
                                               Annotation[] methodAnnotations,
                                               Retrofit retrofit) {
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new GsonRequestImplConverter<>(adapter);
  }
}
