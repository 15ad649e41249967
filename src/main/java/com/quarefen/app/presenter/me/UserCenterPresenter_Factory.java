/*
 * Creates UserCenterPresenter objects. get pulls the model and the view from their providers,
 * passes them to the constructor, and only then runs the members injector on the new presenter.
 * The providers are asked again on every get, and each call returns a new presenter.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.UserCenterContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterPresenter_Factory implements Factory<UserCenterPresenter> {
  private final MembersInjector<UserCenterPresenter> membersInjector;

  private final Provider<UserCenterContract.IUserCenterModel> iUserCenterModelProvider;

  private final Provider<UserCenterContract.IUserCenterView> iUserCenterViewProvider;

  /**
   * Keeps the injector and providers as given; nothing is resolved until get.
   */
  public UserCenterPresenter_Factory(
      MembersInjector<UserCenterPresenter> membersInjector,
      Provider<UserCenterContract.IUserCenterModel> iUserCenterModelProvider,
      Provider<UserCenterContract.IUserCenterView> iUserCenterViewProvider) {
    this.membersInjector = membersInjector;
    this.iUserCenterModelProvider = iUserCenterModelProvider;
    this.iUserCenterViewProvider = iUserCenterViewProvider;
  }

  @Override
  public UserCenterPresenter get() {
    UserCenterPresenter presenter =
        new UserCenterPresenter(iUserCenterModelProvider.get(), iUserCenterViewProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<UserCenterPresenter> create(
      MembersInjector<UserCenterPresenter> membersInjector,
      Provider<UserCenterContract.IUserCenterModel> iUserCenterModelProvider,
      Provider<UserCenterContract.IUserCenterView> iUserCenterViewProvider) {
    return new UserCenterPresenter_Factory(
        membersInjector, iUserCenterModelProvider, iUserCenterViewProvider);
  }
}
