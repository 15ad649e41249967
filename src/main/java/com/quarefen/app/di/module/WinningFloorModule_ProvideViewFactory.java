/*
 * Hands the injector the view from a WinningFloorModule: get() calls the static provideView, which
 * asks the module and throws if the view is null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.WinningFloorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WinningFloorModule_ProvideViewFactory implements Factory<WinningFloorContract.IWinningFloorView> {
  private final WinningFloorModule module;

  public WinningFloorModule_ProvideViewFactory(WinningFloorModule module) {
    this.module = module;
  }

  @Override
  public WinningFloorContract.IWinningFloorView get() {
    return provideView(module);
  }

  public static WinningFloorModule_ProvideViewFactory create(WinningFloorModule module) {
    return new WinningFloorModule_ProvideViewFactory(module);
  }

  /**
   * Static, so the null-checked lookup can run without a factory; a null view raises
   * NullPointerException.
   */
  public static WinningFloorContract.IWinningFloorView provideView(WinningFloorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
