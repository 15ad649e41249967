/*
 * Supplies the choose-setting view by returning ChooseSettingModule.provideView. That is the view
 * passed to the module's constructor, so each get() yields that same object.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ChooseSettingContract;

import dagger.internal.Factory;

public final class ChooseSettingModule_ProvideViewFactory implements Factory<ChooseSettingContract.IChooseSettingView> {
  private final ChooseSettingModule module;

  public ChooseSettingModule_ProvideViewFactory(ChooseSettingModule module) {
    this.module = module;
  }

  @Override
  public ChooseSettingContract.IChooseSettingView get() {
    ChooseSettingContract.IChooseSettingView provided = module.provideView();
    // A null view stored in the module makes this throw a NullPointerException at the first get().
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ChooseSettingContract.IChooseSettingView> create(ChooseSettingModule module) {
    return new ChooseSettingModule_ProvideViewFactory(module);
  }
}
