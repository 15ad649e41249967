/*
 * Supplies an OkHttpClient built by HttpModule.provideOkHttpClient from an Application and a Gson.
 * get takes both from their providers on every call. The static method lets a caller that already
 * holds both values build the client without providers.
 */
package com.quarefen.app.di.module;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Read on every get call, after the application provider.
   */
  private final Provider<Gson> gsonProvider;

  public HttpModule_ProvideOkHttpClientFactory(
      HttpModule module,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the application provider is queried before the
    // Gson provider, matching the parameter order of provideOkHttpClient.
    return provideOkHttpClient(module, applicationProvider.get(), gsonProvider.get());
  }

  public static HttpModule_ProvideOkHttpClientFactory create(
      HttpModule module,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new HttpModule_ProvideOkHttpClientFactory(module, applicationProvider, gsonProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpModule module, Application application, Gson gson) {
    // A null from the module becomes a NullPointerException here, so a null client is never
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(application, gson));
  }
}
