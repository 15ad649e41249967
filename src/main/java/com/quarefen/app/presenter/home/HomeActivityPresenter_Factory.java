/*
 * Builds HomeActivityPresenter instances for Dagger from a model provider and a view provider. The
 * constructor and create just keep the providers. get takes one model and one view from them at
 * call time and passes them to newInstance, which runs the presenter's constructor. No instance is
 * cached, so each get returns a new presenter.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.HomeActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeActivityPresenter_Factory implements Factory<HomeActivityPresenter> {
  private final Provider<HomeActivityContract.IHomeActivityModel> iHomeActivityModelProvider;

  private final Provider<HomeActivityContract.IHomeActivityView> iHomeActivityViewProvider;

  public HomeActivityPresenter_Factory(
      Provider<HomeActivityContract.IHomeActivityModel> iHomeActivityModelProvider,
      Provider<HomeActivityContract.IHomeActivityView> iHomeActivityViewProvider) {
    this.iHomeActivityModelProvider = iHomeActivityModelProvider;
    this.iHomeActivityViewProvider = iHomeActivityViewProvider;
  }

  @Override
  public HomeActivityPresenter get() {
    // The argument order, model then view, must match the presenter constructor.
    return newInstance(iHomeActivityModelProvider.get(), iHomeActivityViewProvider.get());
  }

  public static HomeActivityPresenter_Factory create(
      Provider<HomeActivityContract.IHomeActivityModel> iHomeActivityModelProvider,
      Provider<HomeActivityContract.IHomeActivityView> iHomeActivityViewProvider) {
    return new HomeActivityPresenter_Factory(iHomeActivityModelProvider, iHomeActivityViewProvider);
  }

  public static HomeActivityPresenter newInstance(
      HomeActivityContract.IHomeActivityModel iHomeActivityModel,
      HomeActivityContract.IHomeActivityView iHomeActivityView) {
    return new HomeActivityPresenter(iHomeActivityModel, iHomeActivityView);
  }
}
