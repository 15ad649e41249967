/*
 * Lets Dagger obtain the market-value view by delegating each get() to the stored module's
 * provideView and rejecting a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.MarketValueContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketValueModule_ProvideViewFactory implements Factory<MarketValueContract.IMarketValueView> {
  private final MarketValueModule module;

  public MarketValueModule_ProvideViewFactory(MarketValueModule module) {
    this.module = module;
  }

  @Override
  public MarketValueContract.IMarketValueView get() {
    return provideView(module);
  }

  public static MarketValueModule_ProvideViewFactory create(MarketValueModule module) {
    return new MarketValueModule_ProvideViewFactory(module);
  }

  public static MarketValueContract.IMarketValueView provideView(MarketValueModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module's provideView returns
    // null, so the failure shows up at the point of request.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
