/*
 * Hands Dagger the market alert view held by a MarketWarningModule; each get() returns the same
 * stored reference.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.MarketWarningContract;

import dagger.internal.Factory;

public final class MarketWarningModule_ProvideViewFactory implements Factory<MarketWarningContract.IMarketWarningView> {
  private final MarketWarningModule module;

  public MarketWarningModule_ProvideViewFactory(MarketWarningModule module) {
    this.module = module;
  }

  @Override
  public MarketWarningContract.IMarketWarningView get() {
    MarketWarningContract.IMarketWarningView provided = module.provideView();
    // A MarketWarningModule created with a null view makes injection fail here with a
    // NullPointerException, so no consumer is handed a null view.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MarketWarningContract.IMarketWarningView> create(
      MarketWarningModule module) {
    return new MarketWarningModule_ProvideViewFactory(module);
  }
}
