/*
 * Builds the application-wide object graph. The builder collects AppModule and HttpModule, and the
 * constructor wires one memoized provider per binding. The two getters expose the Application and
 * the ServiceApi to dependent components. Providers are chained, so the HTTP client, Retrofit and
 * the API service are built lazily on first request and then reused.
 */
package com.quarefen.app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.quarefen.app.di.module.AppModule;
import com.quarefen.app.di.module.AppModule_ProvideApplicationFactory;
import com.quarefen.app.di.module.AppModule_ProvideGsonFactory;
import com.quarefen.app.di.module.HttpModule;
import com.quarefen.app.di.module.HttpModule_ProvideApiServiceFactory;
import com.quarefen.app.di.module.HttpModule_ProvideOkHttpClientFactory;
import com.quarefen.app.di.module.HttpModule_ProvideRetrofitFactory;
import com.quarefen.app.network.ServiceApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ServiceApi> provideApiServiceProvider;

  private DaggerAppComponent(AppModule appModuleParam, HttpModule httpModuleParam) {
    initialize(appModuleParam, httpModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory captures the provider fields passed to it. The
   * Application and Gson providers must exist before the OkHttpClient one, and that one before
   * Retrofit; otherwise a factory would capture null. DoubleCheck makes each provider create its
   * value once and return that same instance afterwards.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final HttpModule httpModuleParam) {
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
    this.provideOkHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpClientFactory.create(httpModuleParam, provideApplicationProvider, provideGsonProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(HttpModule_ProvideRetrofitFactory.create(httpModuleParam, provideApplicationProvider, provideOkHttpClientProvider, provideGsonProvider));
    this.provideApiServiceProvider = DoubleCheck.provider(HttpModule_ProvideApiServiceFactory.create(httpModuleParam, provideRetrofitProvider));
  }

  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public ServiceApi getApiService() {
    return provideApiServiceProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException instead of deferring the failure to build.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    /**
     * AppModule is mandatory, and a missing one makes build throw IllegalStateException.
     * HttpModule is optional and falls back to a default-constructed instance.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(appModule, httpModule);
    }
  }
}
