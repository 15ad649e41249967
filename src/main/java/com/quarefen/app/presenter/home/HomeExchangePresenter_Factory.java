/*
 * Builds HomeExchangePresenter instances for Dagger. The constructor and create store a model
 * provider and a view provider. get pulls one value from each at call time and passes them to
 * newInstance, which calls the presenter's constructor. Because nothing is cached, each get call
 * builds a separate presenter with its own callback field.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.HomeExchangeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeExchangePresenter_Factory implements Factory<HomeExchangePresenter> {
  private final Provider<HomeExchangeContract.IHomeExchangeModel> iHomeExchangeModelProvider;

  private final Provider<HomeExchangeContract.IHomeExchangeView> iHomeExchangeViewProvider;

  public HomeExchangePresenter_Factory(
      Provider<HomeExchangeContract.IHomeExchangeModel> iHomeExchangeModelProvider,
      Provider<HomeExchangeContract.IHomeExchangeView> iHomeExchangeViewProvider) {
    this.iHomeExchangeModelProvider = iHomeExchangeModelProvider;
    this.iHomeExchangeViewProvider = iHomeExchangeViewProvider;
  }

  @Override
  public HomeExchangePresenter get() {
    // The providers are read here and not at construction, so the factory can exist before any
    // model or view is available.
    return newInstance(iHomeExchangeModelProvider.get(), iHomeExchangeViewProvider.get());
  }

  public static HomeExchangePresenter_Factory create(
      Provider<HomeExchangeContract.IHomeExchangeModel> iHomeExchangeModelProvider,
      Provider<HomeExchangeContract.IHomeExchangeView> iHomeExchangeViewProvider) {
    return new HomeExchangePresenter_Factory(iHomeExchangeModelProvider, iHomeExchangeViewProvider);
  }

  public static HomeExchangePresenter newInstance(
      HomeExchangeContract.IHomeExchangeModel iHomeExchangeModel,
      HomeExchangeContract.IHomeExchangeView iHomeExchangeView) {
    return new HomeExchangePresenter(iHomeExchangeModel, iHomeExchangeView);
  }
}
