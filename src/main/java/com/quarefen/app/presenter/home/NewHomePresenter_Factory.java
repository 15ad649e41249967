/*
 * Supplies NewHomePresenter to Dagger. The two stored providers are read on every get(), and their
 * model and view are handed to newInstance, which calls the @Inject constructor. create() only
 * wraps the providers, so nothing is built until get() is called, and each get() yields a new
 * presenter.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.NewHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHomePresenter_Factory implements Factory<NewHomePresenter> {
  private final Provider<NewHomeContract.INewHomeModel> iNewHomeModelProvider;

  private final Provider<NewHomeContract.INewHomeView> iNewHomeViewProvider;

  public NewHomePresenter_Factory(Provider<NewHomeContract.INewHomeModel> iNewHomeModelProvider,
      Provider<NewHomeContract.INewHomeView> iNewHomeViewProvider) {
    this.iNewHomeModelProvider = iNewHomeModelProvider;
    this.iNewHomeViewProvider = iNewHomeViewProvider;
  }

  @Override
  public NewHomePresenter get() {
    return newInstance(iNewHomeModelProvider.get(), iNewHomeViewProvider.get());
  }

  public static NewHomePresenter_Factory create(
      Provider<NewHomeContract.INewHomeModel> iNewHomeModelProvider,
      Provider<NewHomeContract.INewHomeView> iNewHomeViewProvider) {
    return new NewHomePresenter_Factory(iNewHomeModelProvider, iNewHomeViewProvider);
  }

  /**
   * Builds the presenter from values already in hand, without the providers.
   */
  public static NewHomePresenter newInstance(NewHomeContract.INewHomeModel iNewHomeModel,
      NewHomeContract.INewHomeView iNewHomeView) {
    return new NewHomePresenter(iNewHomeModel, iNewHomeView);
  }
}
