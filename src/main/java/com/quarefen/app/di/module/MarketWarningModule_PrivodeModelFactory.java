/*
 * Builds the market alert model for Dagger. Each get() obtains a ServiceApi from
 * apiServiceProvider and passes it to MarketWarningModule.privodeModel. Since that method
 * constructs a new MarketWarningModel per call, two get() calls return two separate models, while
 * whether they share one ServiceApi is up to the provider.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MarketWarningContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketWarningModule_PrivodeModelFactory implements Factory<MarketWarningContract.IMarketWarningModel> {
  private final MarketWarningModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public MarketWarningModule_PrivodeModelFactory(MarketWarningModule module,
      Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MarketWarningContract.IMarketWarningModel get() {
    // The ServiceApi is requested before privodeModel runs, so a failure in the provider surfaces
    // here before any model is built.
    MarketWarningContract.IMarketWarningModel provided = module.privodeModel(apiServiceProvider.get());
    // With the shown module this branch cannot be reached, because privodeModel always returns a
    // freshly constructed model.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MarketWarningContract.IMarketWarningModel> create(
      MarketWarningModule module, Provider<ServiceApi> apiServiceProvider) {
    return new MarketWarningModule_PrivodeModelFactory(module, apiServiceProvider);
  }
}
