/*
 * Builds a PassWordLoginPresenter on demand. get pulls a model and a view from their providers,
 * hands them to the constructor, then runs the members injector on the finished object before
 * returning it. Member injection therefore always works on a fully constructed presenter, and each
 * get call returns a new instance.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.PasswordLoginContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassWordLoginPresenter_Factory implements Factory<PassWordLoginPresenter> {
  private final MembersInjector<PassWordLoginPresenter> membersInjector;

  private final Provider<PasswordLoginContract.IPasswordLoginModel> iPasswordLoginModelProvider;

  private final Provider<PasswordLoginContract.PasswordLoginView> passwordLoginViewProvider;

  /**
   * Stores the three collaborators as given; none is resolved until get is called.
   */
  public PassWordLoginPresenter_Factory(
      MembersInjector<PassWordLoginPresenter> membersInjector,
      Provider<PasswordLoginContract.IPasswordLoginModel> iPasswordLoginModelProvider,
      Provider<PasswordLoginContract.PasswordLoginView> passwordLoginViewProvider) {
    this.membersInjector = membersInjector;
    this.iPasswordLoginModelProvider = iPasswordLoginModelProvider;
    this.passwordLoginViewProvider = passwordLoginViewProvider;
  }

  @Override
  public PassWordLoginPresenter get() {
    PassWordLoginPresenter presenter =
        new PassWordLoginPresenter(
            iPasswordLoginModelProvider.get(), passwordLoginViewProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point that does the same as calling the constructor with these three arguments.
   */
  public static Factory<PassWordLoginPresenter> create(
      MembersInjector<PassWordLoginPresenter> membersInjector,
      Provider<PasswordLoginContract.IPasswordLoginModel> iPasswordLoginModelProvider,
      Provider<PasswordLoginContract.PasswordLoginView> passwordLoginViewProvider) {
    return new PassWordLoginPresenter_Factory(
        membersInjector, iPasswordLoginModelProvider, passwordLoginViewProvider);
  }
}
