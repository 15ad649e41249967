/*
 * Exposes the market view kept by a MarketModule to Dagger, returning that one stored reference
 * from each get().
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.MarketContract;

import dagger.internal.Factory;

public final class MarketModule_ProvideViewFactory implements Factory<MarketContract.IMarketView> {
  private final MarketModule module;

  public MarketModule_ProvideViewFactory(MarketModule module) {
    this.module = module;
  }

  @Override
  public MarketContract.IMarketView get() {
    MarketContract.IMarketView provided = module.provideView();
    // A module built with a null view makes injection stop here with a NullPointerException
    // instead of passing null onward.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MarketContract.IMarketView> create(MarketModule module) {
    return new MarketModule_ProvideViewFactory(module);
  }
}
