/*
 * Creates the market model for Dagger. On every get() it takes a ServiceApi from
 * apiServiceProvider and hands it to MarketModule.privodeModel. That method builds a new
 * MarketModel each time, so nothing is cached between calls in this class.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MarketContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketModule_PrivodeModelFactory implements Factory<MarketContract.IMarketModel> {
  private final MarketModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public MarketModule_PrivodeModelFactory(MarketModule module,
      Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MarketContract.IMarketModel get() {
    // The provider is asked on each call, so its own scoping decides whether successive models
    // share one ServiceApi instance.
    MarketContract.IMarketModel provided = module.privodeModel(apiServiceProvider.get());
    // privodeModel in the shown module always returns a new object, so this guard does not
    // trigger.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MarketContract.IMarketModel> create(MarketModule module,
      Provider<ServiceApi> apiServiceProvider) {
    return new MarketModule_PrivodeModelFactory(module, apiServiceProvider);
  }
}
