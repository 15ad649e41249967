/*
 * Supplies the exchange-news model for injection: each get() asks the held provider for a
 * ServiceApi, then passes it with the stored module to the static privodeModel, which calls the
 * module and rejects a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeNewsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeNewsModule_PrivodeModelFactory implements Factory<ExchangeNewsContract.IExchangeNewsModel> {
  private final ExchangeNewsModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public ExchangeNewsModule_PrivodeModelFactory(
      ExchangeNewsModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ExchangeNewsContract.IExchangeNewsModel get() {
    // The ServiceApi provider is queried on every call, so whether the service instance is shared
    // depends on that provider's scope.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static ExchangeNewsModule_PrivodeModelFactory create(
      ExchangeNewsModule module, Provider<ServiceApi> apiServiceProvider) {
    return new ExchangeNewsModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static ExchangeNewsContract.IExchangeNewsModel privodeModel(
      ExchangeNewsModule instance, ServiceApi apiService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
