/*
 * Supplies Dagger's object graph with the list view held by an ExchangeMarketListModule. Each
 * get() asks the module's provideView() again and passes the result on only if it is non-null, so
 * no view is cached in this class.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.CoinExchangeListContract;

import dagger.internal.Factory;

public final class ExchangeMarketListModule_ProvideViewFactory implements Factory<CoinExchangeListContract.ICoinExchangeListView> {
  private final ExchangeMarketListModule module;

  public ExchangeMarketListModule_ProvideViewFactory(ExchangeMarketListModule module) {
    this.module = module;
  }

  @Override
  public CoinExchangeListContract.ICoinExchangeListView get() {
    CoinExchangeListContract.ICoinExchangeListView provided = module.provideView();
    // A null from provideView() stops injection here with a NullPointerException, so consumers
    // never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CoinExchangeListContract.ICoinExchangeListView> create(
      ExchangeMarketListModule module) {
    return new ExchangeMarketListModule_ProvideViewFactory(module);
  }
}
