/*
 * Builds WithdrawPresenter instances for Dagger from model and view providers held in final
 * fields. Each get() asks both providers and builds a new presenter through newInstance, while
 * create only wraps the providers.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.WithdrawContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
  private final Provider<WithdrawContract.IWithdrawModel> iWithdrawModelProvider;

  private final Provider<WithdrawContract.IWithdrawView> iWithdrawViewProvider;

  public WithdrawPresenter_Factory(
      Provider<WithdrawContract.IWithdrawModel> iWithdrawModelProvider,
      Provider<WithdrawContract.IWithdrawView> iWithdrawViewProvider) {
    this.iWithdrawModelProvider = iWithdrawModelProvider;
    this.iWithdrawViewProvider = iWithdrawViewProvider;
  }

  @Override
  public WithdrawPresenter get() {
    return newInstance(iWithdrawModelProvider.get(), iWithdrawViewProvider.get());
  }

  public static WithdrawPresenter_Factory create(
      Provider<WithdrawContract.IWithdrawModel> iWithdrawModelProvider,
      Provider<WithdrawContract.IWithdrawView> iWithdrawViewProvider) {
    return new WithdrawPresenter_Factory(iWithdrawModelProvider, iWithdrawViewProvider);
  }

  /**
   * Constructs a presenter straight from a ready model and view, without providers. get() uses
   * this same path, so both ways of building behave alike.
   */
  public static WithdrawPresenter newInstance(WithdrawContract.IWithdrawModel model,
      WithdrawContract.IWithdrawView view) {
    return new WithdrawPresenter(model, view);
  }
}
