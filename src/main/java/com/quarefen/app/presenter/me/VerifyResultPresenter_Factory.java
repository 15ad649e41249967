/*
 * Supplies VerifyResultPresenter instances. Each get fetches the model and the view from their
 * providers, constructs the presenter, then applies the members injector before returning it. This
 * order means member injection runs on an object whose constructor has already received the model
 * and view.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.VerifyResultContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyResultPresenter_Factory implements Factory<VerifyResultPresenter> {
  private final MembersInjector<VerifyResultPresenter> membersInjector;

  private final Provider<VerifyResultContract.IVerifyResultModel> iVerifyResultModelProvider;

  private final Provider<VerifyResultContract.IVerifyResultView> iVerifyResultViewProvider;

  public VerifyResultPresenter_Factory(
      MembersInjector<VerifyResultPresenter> membersInjector,
      Provider<VerifyResultContract.IVerifyResultModel> iVerifyResultModelProvider,
      Provider<VerifyResultContract.IVerifyResultView> iVerifyResultViewProvider) {
    this.membersInjector = membersInjector;
    this.iVerifyResultModelProvider = iVerifyResultModelProvider;
    this.iVerifyResultViewProvider = iVerifyResultViewProvider;
  }

  @Override
  public VerifyResultPresenter get() {
    VerifyResultPresenter presenter =
        new VerifyResultPresenter(
            iVerifyResultModelProvider.get(), iVerifyResultViewProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static factory method; returns a new factory wrapping the same three arguments without
   * resolving any of them.
   */
  public static Factory<VerifyResultPresenter> create(
      MembersInjector<VerifyResultPresenter> membersInjector,
      Provider<VerifyResultContract.IVerifyResultModel> iVerifyResultModelProvider,
      Provider<VerifyResultContract.IVerifyResultView> iVerifyResultViewProvider) {
    return new VerifyResultPresenter_Factory(
        membersInjector, iVerifyResultModelProvider, iVerifyResultViewProvider);
  }
}
