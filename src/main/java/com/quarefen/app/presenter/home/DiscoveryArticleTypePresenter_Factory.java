/*
 * Dagger Factory for DiscoveryArticleTypePresenter. It keeps one provider for the model and one
 * for the view, and get turns their current values into a new presenter. create is the static way
 * to build the factory from two providers, while newInstance skips providers and calls the
 * presenter's constructor with objects the caller already has.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.DiscoveryArticleTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryArticleTypePresenter_Factory implements Factory<DiscoveryArticleTypePresenter> {
  /**
   * Read on every get, so the model comes from whatever binding backs this provider.
   */
  private final Provider<DiscoveryArticleTypeContract.IDiscoveryArticleTypeModel> iDiscoveryArticleTypeModelProvider;

  private final Provider<DiscoveryArticleTypeContract.IDiscoveryArticleTypeView> iDiscoveryArticleTypeViewProvider;

  public DiscoveryArticleTypePresenter_Factory(
      Provider<DiscoveryArticleTypeContract.IDiscoveryArticleTypeModel> iDiscoveryArticleTypeModelProvider,
      Provider<DiscoveryArticleTypeContract.IDiscoveryArticleTypeView> iDiscoveryArticleTypeViewProvider) {
    this.iDiscoveryArticleTypeModelProvider = iDiscoveryArticleTypeModelProvider;
    this.iDiscoveryArticleTypeViewProvider = iDiscoveryArticleTypeViewProvider;
  }

  @Override
  public DiscoveryArticleTypePresenter get() {
    // No presenter is cached; each call builds a new one.
    return newInstance(iDiscoveryArticleTypeModelProvider.get(), iDiscoveryArticleTypeViewProvider.get());
  }

  public static DiscoveryArticleTypePresenter_Factory create(
      Provider<DiscoveryArticleTypeContract.IDiscoveryArticleTypeModel> iDiscoveryArticleTypeModelProvider,
      Provider<DiscoveryArticleTypeContract.IDiscoveryArticleTypeView> iDiscoveryArticleTypeViewProvider) {
    return new DiscoveryArticleTypePresenter_Factory(iDiscoveryArticleTypeModelProvider, iDiscoveryArticleTypeViewProvider);
  }

  /**
   * Also used by get.
   */
  public static DiscoveryArticleTypePresenter newInstance(
      DiscoveryArticleTypeContract.IDiscoveryArticleTypeModel iDiscoveryArticleTypeModel,
      DiscoveryArticleTypeContract.IDiscoveryArticleTypeView iDiscoveryArticleTypeView) {
    return new DiscoveryArticleTypePresenter(iDiscoveryArticleTypeModel, iDiscoveryArticleTypeView);
  }
}
