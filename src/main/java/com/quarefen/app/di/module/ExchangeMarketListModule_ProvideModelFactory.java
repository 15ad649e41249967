/*
 * Builds the coin-exchange-list model on demand: each get() reads a ServiceApi from its provider,
 * passes it to the module's provideModel, and throws NullPointerException if the result is null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinExchangeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeMarketListModule_ProvideModelFactory implements Factory<CoinExchangeListContract.ICoinExchangeListModel> {
  private final ExchangeMarketListModule module;

  /**
   * Queried once per get(); whether models share one ServiceApi depends on that binding's scope.
   */
  private final Provider<ServiceApi> serviceApiProvider;

  public ExchangeMarketListModule_ProvideModelFactory(ExchangeMarketListModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public CoinExchangeListContract.ICoinExchangeListModel get() {
    CoinExchangeListContract.ICoinExchangeListModel provided = module.provideModel(serviceApiProvider.get());
    // Keeps a null model out of the non-nullable binding instead of injecting it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Callers receive only the Factory interface.
   */
  public static Factory<CoinExchangeListContract.ICoinExchangeListModel> create(ExchangeMarketListModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new ExchangeMarketListModule_ProvideModelFactory(module, serviceApiProvider);
  }
}
