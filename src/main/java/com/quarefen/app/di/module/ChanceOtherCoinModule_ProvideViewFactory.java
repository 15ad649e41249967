/*
 * Supplies the other-coin view. get() returns ChanceOtherCoinModule.provideView, which is the view
 * the module was constructed with, so every call on the same module gives the same object.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ChanceOtherCoinContract;

import dagger.internal.Factory;

public final class ChanceOtherCoinModule_ProvideViewFactory implements Factory<ChanceOtherCoinContract.IChanceOtherCoinView> {
  private final ChanceOtherCoinModule module;

  public ChanceOtherCoinModule_ProvideViewFactory(ChanceOtherCoinModule module) {
    this.module = module;
  }

  @Override
  public ChanceOtherCoinContract.IChanceOtherCoinView get() {
    ChanceOtherCoinContract.IChanceOtherCoinView provided = module.provideView();
    // A module constructed with a null view makes this throw a NullPointerException on the first
    // get().
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ChanceOtherCoinContract.IChanceOtherCoinView> create(ChanceOtherCoinModule module) {
    return new ChanceOtherCoinModule_ProvideViewFactory(module);
  }
}
