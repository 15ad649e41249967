/*
 * Supplies the price-tendency view by returning CoinPriceTendecyModule.provideView. Because that
 * method hands back the single view stored by the module's constructor, every get() returns the
 * same object.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.CoinPriceTendencyContract;

import dagger.internal.Factory;

public final class CoinPriceTendecyModule_ProvideViewFactory implements Factory<CoinPriceTendencyContract.ICoinPriceTendencyView> {
  private final CoinPriceTendecyModule module;

  public CoinPriceTendecyModule_ProvideViewFactory(CoinPriceTendecyModule module) {
    this.module = module;
  }

  @Override
  public CoinPriceTendencyContract.ICoinPriceTendencyView get() {
    CoinPriceTendencyContract.ICoinPriceTendencyView provided = module.provideView();
    // If the module was built with a null view, this throws a NullPointerException at the first
    // get() call, before null can reach the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CoinPriceTendencyContract.ICoinPriceTendencyView> create(CoinPriceTendecyModule module) {
    return new CoinPriceTendecyModule_ProvideViewFactory(module);
  }
}
