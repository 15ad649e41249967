/*
 * Supplies the coin-tactic view. get() returns CoinTacticModule.provideView, the view stored when
 * the module was constructed, so all calls share one instance.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.CoinTacticContract;

import dagger.internal.Factory;

public final class CoinTacticModule_ProvideViewFactory implements Factory<CoinTacticContract.ICoinTacticView> {
  private final CoinTacticModule module;

  public CoinTacticModule_ProvideViewFactory(CoinTacticModule module) {
    this.module = module;
  }

  @Override
  public CoinTacticContract.ICoinTacticView get() {
    CoinTacticContract.ICoinTacticView provided = module.provideView();
    // A module constructed with a null view makes this throw a NullPointerException on the first
    // get().
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CoinTacticContract.ICoinTacticView> create(CoinTacticModule module) {
    return new CoinTacticModule_ProvideViewFactory(module);
  }
}
