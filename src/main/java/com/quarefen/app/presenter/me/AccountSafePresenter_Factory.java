/*
 * Creates AccountSafePresenter objects on demand. It keeps a provider for the model and one for
 * the view, resolves both inside get, and hands them to newInstance, which calls the injected
 * constructor. Because the providers are queried on every get, each presenter receives whatever
 * model and view the providers return at that moment.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.AccountSafeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSafePresenter_Factory implements Factory<AccountSafePresenter> {
  private final Provider<AccountSafeContract.IAccountSafeModel> iAccountSafeModelProvider;

  private final Provider<AccountSafeContract.IAccountSafeView> iAccountSafeViewProvider;

  public AccountSafePresenter_Factory(
      Provider<AccountSafeContract.IAccountSafeModel> iAccountSafeModelProvider,
      Provider<AccountSafeContract.IAccountSafeView> iAccountSafeViewProvider) {
    this.iAccountSafeModelProvider = iAccountSafeModelProvider;
    this.iAccountSafeViewProvider = iAccountSafeViewProvider;
  }

  @Override
  public AccountSafePresenter get() {
    // Model first, then view, the same order the presenter constructor expects.
    return newInstance(iAccountSafeModelProvider.get(), iAccountSafeViewProvider.get());
  }

  public static AccountSafePresenter_Factory create(
      Provider<AccountSafeContract.IAccountSafeModel> iAccountSafeModelProvider,
      Provider<AccountSafeContract.IAccountSafeView> iAccountSafeViewProvider) {
    return new AccountSafePresenter_Factory(iAccountSafeModelProvider, iAccountSafeViewProvider);
  }

  public static AccountSafePresenter newInstance(AccountSafeContract.IAccountSafeModel model,
      AccountSafeContract.IAccountSafeView view) {
    return new AccountSafePresenter(model, view);
  }
}
