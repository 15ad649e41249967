/*
 * Wraps CoinMarketListModule.provideView as a Factory, so each get returns the one view the module
 * was constructed with, checked for null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.CoinMarketListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoinMarketListModule_ProvideViewFactory
    implements Factory<CoinMarketListContract.ICoinMarketListView> {
  private final CoinMarketListModule module;

  public CoinMarketListModule_ProvideViewFactory(CoinMarketListModule module) {
    this.module = module;
  }

  @Override
  public CoinMarketListContract.ICoinMarketListView get() {
    return provideView(module);
  }

  public static CoinMarketListModule_ProvideViewFactory create(CoinMarketListModule module) {
    return new CoinMarketListModule_ProvideViewFactory(module);
  }

  /**
   * Throws NullPointerException at injection time when the module holds a null view, rather than
   * failing later when the view is used.
   */
  public static CoinMarketListContract.ICoinMarketListView provideView(CoinMarketListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
