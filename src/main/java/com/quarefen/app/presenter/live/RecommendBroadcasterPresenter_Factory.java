/*
 * Supplies RecommendBroadcasterPresenter objects from a model provider and a view provider stored
 * at construction. get() reads one value from each provider, model before view, and passes them to
 * newInstance, which calls the presenter's @Inject constructor. create() is a static way to build
 * the factory, and newInstance can be called directly with a ready model and view.
 */
package com.quarefen.app.presenter.live;

import com.quarefen.app.presenter.contract.RecommendBroadcasterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendBroadcasterPresenter_Factory implements Factory<RecommendBroadcasterPresenter> {
  private final Provider<RecommendBroadcasterContract.IRecommendBroadcasterModel> iRecommendBroadcasterModelProvider;

  private final Provider<RecommendBroadcasterContract.IRecommendBroadcasterView> iRecommendBroadcasterViewProvider;

  public RecommendBroadcasterPresenter_Factory(
      Provider<RecommendBroadcasterContract.IRecommendBroadcasterModel> iRecommendBroadcasterModelProvider,
      Provider<RecommendBroadcasterContract.IRecommendBroadcasterView> iRecommendBroadcasterViewProvider) {
    this.iRecommendBroadcasterModelProvider = iRecommendBroadcasterModelProvider;
    this.iRecommendBroadcasterViewProvider = iRecommendBroadcasterViewProvider;
  }

  @Override
  public RecommendBroadcasterPresenter get() {
    // Each call reads both providers again and constructs a new presenter, so this factory caches
    // no instance.
    return newInstance(iRecommendBroadcasterModelProvider.get(), iRecommendBroadcasterViewProvider.get());
  }

  public static RecommendBroadcasterPresenter_Factory create(
      Provider<RecommendBroadcasterContract.IRecommendBroadcasterModel> iRecommendBroadcasterModelProvider,
      Provider<RecommendBroadcasterContract.IRecommendBroadcasterView> iRecommendBroadcasterViewProvider) {
    return new RecommendBroadcasterPresenter_Factory(iRecommendBroadcasterModelProvider, iRecommendBroadcasterViewProvider);
  }

  public static RecommendBroadcasterPresenter newInstance(
      RecommendBroadcasterContract.IRecommendBroadcasterModel iRecommendBroadcasterModel,
      RecommendBroadcasterContract.IRecommendBroadcasterView iRecommendBroadcasterView) {
    return new RecommendBroadcasterPresenter(iRecommendBroadcasterModel, iRecommendBroadcasterView);
  }
}
