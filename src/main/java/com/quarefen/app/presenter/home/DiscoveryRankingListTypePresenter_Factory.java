/*
 * Builds DiscoveryRankingListTypePresenter instances for Dagger from a model provider and a view
 * provider. The constructor and create only store the two providers. get asks each provider for a
 * value at call time and passes the pair to newInstance, which invokes the presenter's injectable
 * constructor. Nothing is kept between calls, so each get builds a fresh presenter.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.DiscoveryRankingListTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryRankingListTypePresenter_Factory
    implements Factory<DiscoveryRankingListTypePresenter> {
  private final Provider<DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeModel>
      iDiscoveryRankingListTypeModelProvider;

  private final Provider<DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeView>
      iDiscoveryRankingListTypeViewProvider;

  public DiscoveryRankingListTypePresenter_Factory(
      Provider<DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeModel>
          iDiscoveryRankingListTypeModelProvider,
      Provider<DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeView>
          iDiscoveryRankingListTypeViewProvider) {
    this.iDiscoveryRankingListTypeModelProvider = iDiscoveryRankingListTypeModelProvider;
    this.iDiscoveryRankingListTypeViewProvider = iDiscoveryRankingListTypeViewProvider;
  }

  @Override
  public DiscoveryRankingListTypePresenter get() {
    // Both providers are queried here on every call rather than once at construction.
    return newInstance(
        iDiscoveryRankingListTypeModelProvider.get(), iDiscoveryRankingListTypeViewProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same two providers.
   */
  public static DiscoveryRankingListTypePresenter_Factory create(
      Provider<DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeModel>
          iDiscoveryRankingListTypeModelProvider,
      Provider<DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeView>
          iDiscoveryRankingListTypeViewProvider) {
    return new DiscoveryRankingListTypePresenter_Factory(
        iDiscoveryRankingListTypeModelProvider, iDiscoveryRankingListTypeViewProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, bypassing the providers. get
   * uses it, and so can code that already holds a model and a view.
   */
  public static DiscoveryRankingListTypePresenter newInstance(
      DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeModel
          iDiscoveryRankingListTypeModel,
      DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeView
          iDiscoveryRankingListTypeView) {
    return new DiscoveryRankingListTypePresenter(
        iDiscoveryRankingListTypeModel, iDiscoveryRankingListTypeView);
  }
}
