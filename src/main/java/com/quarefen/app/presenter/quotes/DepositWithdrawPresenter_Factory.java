/*
 * Supplies DepositWithdrawPresenter instances to Dagger. The constructor stores the members
 * injector and the model and view providers. get() pulls one model and one view from them,
 * constructs the presenter, and applies member injection before returning it. The static create
 * method just wraps the constructor. No state changes after construction, so each get() yields a
 * separate presenter.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.DepositWthdrawContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositWithdrawPresenter_Factory
    implements Factory<DepositWithdrawPresenter> {
  private final MembersInjector<DepositWithdrawPresenter> membersInjector;

  private final Provider<DepositWthdrawContract.IDepositWthdrawModel>
      iDepositWthdrawModelProvider;

  private final Provider<DepositWthdrawContract.IDepositWthdrawView>
      iDepositWthdrawViewProvider;

  public DepositWithdrawPresenter_Factory(
      MembersInjector<DepositWithdrawPresenter> membersInjector,
      Provider<DepositWthdrawContract.IDepositWthdrawModel> iDepositWthdrawModelProvider,
      Provider<DepositWthdrawContract.IDepositWthdrawView> iDepositWthdrawViewProvider) {
    this.membersInjector = membersInjector;
    this.iDepositWthdrawModelProvider = iDepositWthdrawModelProvider;
    this.iDepositWthdrawViewProvider = iDepositWthdrawViewProvider;
  }

  @Override
  public DepositWithdrawPresenter get() {
    // The constructor runs first because injectMembers needs an existing instance. The model is
    // obtained before the view, in argument order, and a throwing provider stops get() before
    // anything is built.
    DepositWithdrawPresenter instance =
        new DepositWithdrawPresenter(
            iDepositWthdrawModelProvider.get(), iDepositWthdrawViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DepositWithdrawPresenter> create(
      MembersInjector<DepositWithdrawPresenter> membersInjector,
      Provider<DepositWthdrawContract.IDepositWthdrawModel> iDepositWthdrawModelProvider,
      Provider<DepositWthdrawContract.IDepositWthdrawView> iDepositWthdrawViewProvider) {
    return new DepositWithdrawPresenter_Factory(
        membersInjector, iDepositWthdrawModelProvider, iDepositWthdrawViewProvider);
  }
}
