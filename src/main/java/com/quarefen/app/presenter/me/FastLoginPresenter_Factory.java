/*
 * A Dagger factory that builds FastLoginPresenter. get() takes a model and a view from their
 * providers, calls the @Inject constructor, and then runs the members injector on the new object
 * before returning it. create() only wraps the three collaborators into a factory.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.FastLoginContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastLoginPresenter_Factory implements Factory<FastLoginPresenter> {
  /**
   * Run after construction to fill any injected fields or methods of the presenter.
   */
  private final MembersInjector<FastLoginPresenter> membersInjector;

  private final Provider<FastLoginContract.ILoginModel> iLoginModelProvider;

  private final Provider<FastLoginContract.LoginView> iLoginViewProvider;

  public FastLoginPresenter_Factory(
      MembersInjector<FastLoginPresenter> membersInjector,
      Provider<FastLoginContract.ILoginModel> iLoginModelProvider,
      Provider<FastLoginContract.LoginView> iLoginViewProvider) {
    this.membersInjector = membersInjector;
    this.iLoginModelProvider = iLoginModelProvider;
    this.iLoginViewProvider = iLoginViewProvider;
  }

  @Override
  public FastLoginPresenter get() {
    FastLoginPresenter presenter =
        new FastLoginPresenter(iLoginModelProvider.get(), iLoginViewProvider.get());
    // Constructor injection happens first and member injection second, so injected fields are not
    // yet set while the constructor runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * This resolves nothing by itself. The providers are asked on each get(), so whether presenters
   * share a model or view depends on how those providers are scoped.
   */
  public static Factory<FastLoginPresenter> create(
      MembersInjector<FastLoginPresenter> membersInjector,
      Provider<FastLoginContract.ILoginModel> iLoginModelProvider,
      Provider<FastLoginContract.LoginView> iLoginViewProvider) {
    return new FastLoginPresenter_Factory(membersInjector, iLoginModelProvider, iLoginViewProvider);
  }
}
