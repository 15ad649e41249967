/*
 * A Dagger factory for ForgetPwdPresenter. get() takes the model and view from their providers,
 * builds the presenter through its @Inject constructor, and then lets the members injector fill
 * any injected members before returning it. create() is the static entry that stores the three
 * collaborators.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.ForgetPwdContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdPresenter_Factory implements Factory<ForgetPwdPresenter> {
  /**
   * Applied to each new presenter after its constructor has run.
   */
  private final MembersInjector<ForgetPwdPresenter> membersInjector;

  private final Provider<ForgetPwdContract.IForgetPwdModel> iForgetPwdModelProvider;

  private final Provider<ForgetPwdContract.ForgetPwdView> forgetPwdViewProvider;

  public ForgetPwdPresenter_Factory(
      MembersInjector<ForgetPwdPresenter> membersInjector,
      Provider<ForgetPwdContract.IForgetPwdModel> iForgetPwdModelProvider,
      Provider<ForgetPwdContract.ForgetPwdView> forgetPwdViewProvider) {
    this.membersInjector = membersInjector;
    this.iForgetPwdModelProvider = iForgetPwdModelProvider;
    this.forgetPwdViewProvider = forgetPwdViewProvider;
  }

  @Override
  public ForgetPwdPresenter get() {
    ForgetPwdPresenter presenter =
        new ForgetPwdPresenter(iForgetPwdModelProvider.get(), forgetPwdViewProvider.get());
    // This must follow construction, because the injector works on an existing instance.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Nothing is resolved here. The providers are asked again on every get(), so each call builds a
   * new presenter.
   */
  public static Factory<ForgetPwdPresenter> create(
      MembersInjector<ForgetPwdPresenter> membersInjector,
      Provider<ForgetPwdContract.IForgetPwdModel> iForgetPwdModelProvider,
      Provider<ForgetPwdContract.ForgetPwdView> forgetPwdViewProvider) {
    return new ForgetPwdPresenter_Factory(membersInjector, iForgetPwdModelProvider, forgetPwdViewProvider);
  }
}
