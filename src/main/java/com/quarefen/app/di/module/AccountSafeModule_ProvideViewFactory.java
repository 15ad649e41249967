/*
 * Resolves IAccountSafeView for Dagger by delegating to the module's provideView, so every get()
 * returns the view given to that module's constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.AccountSafeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountSafeModule_ProvideViewFactory
    implements Factory<AccountSafeContract.IAccountSafeView> {
  private final AccountSafeModule module;

  public AccountSafeModule_ProvideViewFactory(AccountSafeModule module) {
    this.module = module;
  }

  @Override
  public AccountSafeContract.IAccountSafeView get() {
    return provideView(module);
  }

  public static AccountSafeModule_ProvideViewFactory create(AccountSafeModule module) {
    return new AccountSafeModule_ProvideViewFactory(module);
  }

  public static AccountSafeContract.IAccountSafeView provideView(AccountSafeModule instance) {
    // Throws NullPointerException when the module was built with a null view, so that error
    // surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
