/*
 * Produces an IQuotesChanceModel by passing a ServiceApi from its provider to
 * QuoetesChanceModule.provideModel. That module method constructs a new QuotesChanceModel every
 * time, so repeated get() calls return distinct models.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.QuotesChanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuoetesChanceModule_ProvideModelFactory
    implements Factory<QuotesChanceContract.IQuotesChanceModel> {
  private final QuoetesChanceModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public QuoetesChanceModule_ProvideModelFactory(
      QuoetesChanceModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public QuotesChanceContract.IQuotesChanceModel get() {
    // The ServiceApi is taken from the provider on each call and never kept in this factory.
    return provideModel(module, serviceApiProvider.get());
  }

  public static QuoetesChanceModule_ProvideModelFactory create(
      QuoetesChanceModule module, Provider<ServiceApi> serviceApiProvider) {
    return new QuoetesChanceModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static QuotesChanceContract.IQuotesChanceModel provideModel(
      QuoetesChanceModule instance, ServiceApi serviceApi) {
    // Static, so the module method can be run without a factory; a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
