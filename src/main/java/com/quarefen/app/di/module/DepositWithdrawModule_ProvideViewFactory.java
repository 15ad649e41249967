/*
 * Gives the injector the view held by a DepositWithdrawModule, throwing NullPointerException if
 * the module returns null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.DepositWthdrawContract;

import dagger.internal.Factory;

public final class DepositWithdrawModule_ProvideViewFactory implements Factory<DepositWthdrawContract.IDepositWthdrawView> {
  private final DepositWithdrawModule module;

  public DepositWithdrawModule_ProvideViewFactory(DepositWithdrawModule module) {
    this.module = module;
  }

  @Override
  public DepositWthdrawContract.IDepositWthdrawView get() {
    DepositWthdrawContract.IDepositWthdrawView provided = module.provideView();
    // Null means the module was given a null view; throwing here reports it at injection.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DepositWthdrawContract.IDepositWthdrawView> create(DepositWithdrawModule module) {
    return new DepositWithdrawModule_ProvideViewFactory(module);
  }
}
