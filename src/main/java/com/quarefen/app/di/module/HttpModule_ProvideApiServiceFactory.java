/*
 * Supplies the ServiceApi consumed by the screen model factories in this package. get takes a
 * Retrofit from its provider and passes it to HttpModule.provideApiService. The static
 * provideApiService serves callers that already hold a Retrofit.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideApiServiceFactory implements Factory<ServiceApi> {
  private final HttpModule module;

  /**
   * Asked for a Retrofit on every get call, so repeated lookups each go back to this provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideApiServiceFactory(
      HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceApi get() {
    return provideApiService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideApiServiceFactory create(
      HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ServiceApi provideApiService(HttpModule module, Retrofit retrofit) {
    // If HttpModule.provideApiService returns null, this throws NullPointerException rather than
    // handing a null ServiceApi to the model modules.
    return Preconditions.checkNotNullFromProvides(module.provideApiService(retrofit));
  }
}
