/*
 * Supplies the view held by a WithdrawModule: get() delegates to the static provideView, which
 * throws NullPointerException if the module returns null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.WithdrawContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawModule_ProvideViewFactory implements Factory<WithdrawContract.IWithdrawView> {
  private final WithdrawModule module;

  public WithdrawModule_ProvideViewFactory(WithdrawModule module) {
    this.module = module;
  }

  @Override
  public WithdrawContract.IWithdrawView get() {
    return provideView(module);
  }

  public static WithdrawModule_ProvideViewFactory create(WithdrawModule module) {
    return new WithdrawModule_ProvideViewFactory(module);
  }

  /**
   * A null here means the module was built with a null view.
   */
  public static WithdrawContract.IWithdrawView provideView(WithdrawModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
