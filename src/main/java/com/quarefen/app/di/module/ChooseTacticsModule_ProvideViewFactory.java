/*
 * Supplies the tactics-setting view. get() returns ChooseTacticsModule.provideView, which is the
 * view the module was built with, so every call returns the same instance.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.TacticsSettingContract;

import dagger.internal.Factory;

public final class ChooseTacticsModule_ProvideViewFactory implements Factory<TacticsSettingContract.ITacticsSettingView> {
  private final ChooseTacticsModule module;

  public ChooseTacticsModule_ProvideViewFactory(ChooseTacticsModule module) {
    this.module = module;
  }

  @Override
  public TacticsSettingContract.ITacticsSettingView get() {
    TacticsSettingContract.ITacticsSettingView provided = module.provideView();
    // If the module was constructed with a null view, this throws a NullPointerException on the
    // first get().
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TacticsSettingContract.ITacticsSettingView> create(ChooseTacticsModule module) {
    return new ChooseTacticsModule_ProvideViewFactory(module);
  }
}
