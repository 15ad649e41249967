/*
 * Supplies the chance-chip view. get() returns ChanceChipModule.provideView, which is the view
 * passed to the module's constructor, so all calls share one view object.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ChanceChipContract;

import dagger.internal.Factory;

public final class ChanceChipModule_ProvideViewFactory implements Factory<ChanceChipContract.IChanceChipView> {
  private final ChanceChipModule module;

  public ChanceChipModule_ProvideViewFactory(ChanceChipModule module) {
    this.module = module;
  }

  @Override
  public ChanceChipContract.IChanceChipView get() {
    ChanceChipContract.IChanceChipView provided = module.provideView();
    // If the module was constructed with null, this check throws on the first get() call.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ChanceChipContract.IChanceChipView> create(ChanceChipModule module) {
    return new ChanceChipModule_ProvideViewFactory(module);
  }
}
