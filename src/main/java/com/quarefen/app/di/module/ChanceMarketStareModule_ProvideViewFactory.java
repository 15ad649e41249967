/*
 * Supplies the market-stare view by returning ChanceMarketStareModule.provideView. Since that
 * method hands back the view stored when the module was built, every get() on one factory returns
 * the same instance.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ChanceMarketStareContract;

import dagger.internal.Factory;

public final class ChanceMarketStareModule_ProvideViewFactory implements Factory<ChanceMarketStareContract.IChanceMarketStareView> {
  private final ChanceMarketStareModule module;

  public ChanceMarketStareModule_ProvideViewFactory(ChanceMarketStareModule module) {
    this.module = module;
  }

  @Override
  public ChanceMarketStareContract.IChanceMarketStareView get() {
    ChanceMarketStareContract.IChanceMarketStareView provided = module.provideView();
    // A null view stored in the module makes this throw a NullPointerException on the first get().
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ChanceMarketStareContract.IChanceMarketStareView> create(ChanceMarketStareModule module) {
    return new ChanceMarketStareModule_ProvideViewFactory(module);
  }
}
