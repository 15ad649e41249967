/*
 * Hands out NewExchangeDetailContract.INewExchangeDetailModel instances: get() resolves a
 * ServiceApi from apiServiceProvider and passes it to NewExchangeDetailModule.provideModel, which
 * builds a new NewExchangeDetailModel each time. The static provideModel does the same for callers
 * already holding a ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewExchangeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewExchangeDetailModule_ProvideModelFactory implements Factory<NewExchangeDetailContract.INewExchangeDetailModel> {
  private final NewExchangeDetailModule module;

  /**
   * Named apiServiceProvider, but it supplies ServiceApi; it is queried on every get().
   */
  private final Provider<ServiceApi> apiServiceProvider;

  public NewExchangeDetailModule_ProvideModelFactory(NewExchangeDetailModule module,
      Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NewExchangeDetailContract.INewExchangeDetailModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static NewExchangeDetailModule_ProvideModelFactory create(NewExchangeDetailModule module,
      Provider<ServiceApi> apiServiceProvider) {
    return new NewExchangeDetailModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static NewExchangeDetailContract.INewExchangeDetailModel provideModel(
      NewExchangeDetailModule instance, ServiceApi apiService) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
