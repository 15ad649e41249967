/*
 * Builds RecommendLivePresenter instances for dependency injection from two providers, one for the
 * model and one for the view. Each get call asks both providers for a value at that moment and
 * passes them to newInstance, so each call yields a new presenter. The static create and
 * newInstance methods let callers build the factory or the presenter directly without the instance
 * method.
 */
package com.quarefen.app.presenter.live;

import com.quarefen.app.presenter.contract.RecommendLiveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendLivePresenter_Factory implements Factory<RecommendLivePresenter> {
  private final Provider<RecommendLiveContract.IRecommendLiveModel> iRecommendLiveModelProvider;

  private final Provider<RecommendLiveContract.IRecommendLiveView> iRecommendLiveViewProvider;

  public RecommendLivePresenter_Factory(
      Provider<RecommendLiveContract.IRecommendLiveModel> iRecommendLiveModelProvider,
      Provider<RecommendLiveContract.IRecommendLiveView> iRecommendLiveViewProvider) {
    this.iRecommendLiveModelProvider = iRecommendLiveModelProvider;
    this.iRecommendLiveViewProvider = iRecommendLiveViewProvider;
  }

  @Override
  public RecommendLivePresenter get() {
    // The model is fetched before the view, matching the order of the presenter constructor's
    // parameters.
    return newInstance(iRecommendLiveModelProvider.get(), iRecommendLiveViewProvider.get());
  }

  public static RecommendLivePresenter_Factory create(
      Provider<RecommendLiveContract.IRecommendLiveModel> iRecommendLiveModelProvider,
      Provider<RecommendLiveContract.IRecommendLiveView> iRecommendLiveViewProvider) {
    return new RecommendLivePresenter_Factory(iRecommendLiveModelProvider, iRecommendLiveViewProvider);
  }

  public static RecommendLivePresenter newInstance(
      RecommendLiveContract.IRecommendLiveModel model, RecommendLiveContract.IRecommendLiveView view) {
    return new RecommendLivePresenter(model, view);
  }
}
