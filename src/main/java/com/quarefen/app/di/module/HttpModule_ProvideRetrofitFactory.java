/*
 * Builds a Retrofit from the HttpModule by reading the Application, OkHttpClient and Gson from
 * their providers and passing them to the module's provideRetrofit. The factory caches nothing
 * itself: each get() reads all three providers again and calls the module again. Any reuse of one
 * Retrofit has to come from whatever wraps this factory.
 */
package com.quarefen.app.di.module;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  /**
   * Its value must be an AppApplication, because the module casts it to read the base URL.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public HttpModule_ProvideRetrofitFactory(
      HttpModule module,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The three providers are read in the parameter order of provideRetrofit, so the Application
    // is resolved first.
    return provideRetrofit(module, applicationProvider.get(), okHttpClientProvider.get(), gsonProvider.get());
  }

  public static HttpModule_ProvideRetrofitFactory create(
      HttpModule module,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new HttpModule_ProvideRetrofitFactory(module, applicationProvider, okHttpClientProvider, gsonProvider);
  }

  /**
   * Static so the same null-checked call can be made without a factory; checkNotNullFromProvides
   * throws NullPointerException if the module returns null.
   */
  public static Retrofit provideRetrofit(HttpModule module, Application application,
      OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(application, okHttpClient, gson));
  }
}
