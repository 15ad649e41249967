/*
 * Supplies RegisterPresenter instances. get asks each provider for a model and a view, constructs
 * the presenter with them, and then applies the members injector, so field and method injection
 * run after construction. Every get returns a new presenter.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.RegisterContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;

  private final Provider<RegisterContract.IRegisterModel> iRegisterModelProvider;

  private final Provider<RegisterContract.RegisteView> registeViewProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<RegisterContract.IRegisterModel> iRegisterModelProvider,
      Provider<RegisterContract.RegisteView> registeViewProvider) {
    this.membersInjector = membersInjector;
    this.iRegisterModelProvider = iRegisterModelProvider;
    this.registeViewProvider = registeViewProvider;
  }

  @Override
  public RegisterPresenter get() {
    RegisterPresenter presenter =
        new RegisterPresenter(iRegisterModelProvider.get(), registeViewProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static shortcut that wraps the three arguments in a new factory.
   */
  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<RegisterContract.IRegisterModel> iRegisterModelProvider,
      Provider<RegisterContract.RegisteView> registeViewProvider) {
    return new RegisterPresenter_Factory(
        membersInjector, iRegisterModelProvider, registeViewProvider);
  }
}
