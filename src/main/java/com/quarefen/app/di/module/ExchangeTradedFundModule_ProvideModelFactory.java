/*
 * Supplies IExchangeTradedFundModel instances: get() obtains a ServiceApi from the held provider
 * and passes it with the stored module to the static provideModel, which calls the module's
 * provideModel and refuses a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeTradedFundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeTradedFundModule_ProvideModelFactory implements Factory<ExchangeTradedFundContract.IExchangeTradedFundModel> {
  private final ExchangeTradedFundModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  /**
   * Only stores the module and provider, so no ServiceApi is fetched until get() is called.
   */
  public ExchangeTradedFundModule_ProvideModelFactory(
      ExchangeTradedFundModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public ExchangeTradedFundContract.IExchangeTradedFundModel get() {
    // Each call creates a new ExchangeTradedFundModel, because the module method uses new, while
    // the ServiceApi instance depends on its provider's scope.
    return provideModel(module, serviceApiProvider.get());
  }

  public static ExchangeTradedFundModule_ProvideModelFactory create(
      ExchangeTradedFundModule module, Provider<ServiceApi> serviceApiProvider) {
    return new ExchangeTradedFundModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static ExchangeTradedFundContract.IExchangeTradedFundModel provideModel(
      ExchangeTradedFundModule instance, ServiceApi serviceApi) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
