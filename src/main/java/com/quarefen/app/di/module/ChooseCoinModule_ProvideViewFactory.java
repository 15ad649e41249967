/*
 * Supplies the choose-coin view. get() returns ChooseCoinModule.provideView, the view object the
 * module has held since construction, so all calls share it.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ChooseCoinContract;

import dagger.internal.Factory;

public final class ChooseCoinModule_ProvideViewFactory implements Factory<ChooseCoinContract.IChooseCoinView> {
  private final ChooseCoinModule module;

  public ChooseCoinModule_ProvideViewFactory(ChooseCoinModule module) {
    this.module = module;
  }

  @Override
  public ChooseCoinContract.IChooseCoinView get() {
    ChooseCoinContract.IChooseCoinView provided = module.provideView();
    // If that stored view is null, this throws a NullPointerException on the first get() call.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ChooseCoinContract.IChooseCoinView> create(ChooseCoinModule module) {
    return new ChooseCoinModule_ProvideViewFactory(module);
  }
}
