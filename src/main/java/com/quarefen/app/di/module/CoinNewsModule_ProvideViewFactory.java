/*
 * Supplies the coin-news view by returning CoinNewsModule.provideView, the view object held since
 * the module was built, so all get() calls share it.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.CoinNewsContract;

import dagger.internal.Factory;

public final class CoinNewsModule_ProvideViewFactory implements Factory<CoinNewsContract.ICoinNewsView> {
  private final CoinNewsModule module;

  public CoinNewsModule_ProvideViewFactory(CoinNewsModule module) {
    this.module = module;
  }

  @Override
  public CoinNewsContract.ICoinNewsView get() {
    CoinNewsContract.ICoinNewsView provided = module.provideView();
    // A null view stored in the module makes this throw on the first get() call.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CoinNewsContract.ICoinNewsView> create(CoinNewsModule module) {
    return new CoinNewsModule_ProvideViewFactory(module);
  }
}
