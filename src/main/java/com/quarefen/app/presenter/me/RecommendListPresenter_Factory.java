/*
 * Builds RecommendListPresenter instances from two providers, one for the model and one for the
 * view.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.RecommendContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendListPresenter_Factory implements Factory<RecommendListPresenter> {
  /**
   * The providers are stored and queried on every get(), not once at construction.
   */
  private final Provider<RecommendContract.IRecommendModel> iRecommendModelProvider;

  private final Provider<RecommendContract.IRecommendView> iRecommendViewProvider;

  public RecommendListPresenter_Factory(
      Provider<RecommendContract.IRecommendModel> iRecommendModelProvider,
      Provider<RecommendContract.IRecommendView> iRecommendViewProvider) {
    this.iRecommendModelProvider = iRecommendModelProvider;
    this.iRecommendViewProvider = iRecommendViewProvider;
  }

  @Override
  public RecommendListPresenter get() {
    // Each call asks both providers again and returns a new presenter built from their current
    // instances.
    return newInstance(iRecommendModelProvider.get(), iRecommendViewProvider.get());
  }

  /**
   * Wraps the two providers in a new factory; nothing is resolved until get() runs.
   */
  public static RecommendListPresenter_Factory create(
      Provider<RecommendContract.IRecommendModel> iRecommendModelProvider,
      Provider<RecommendContract.IRecommendView> iRecommendViewProvider) {
    return new RecommendListPresenter_Factory(iRecommendModelProvider, iRecommendViewProvider);
  }

  public static RecommendListPresenter newInstance(
      RecommendContract.IRecommendModel iRecommendModel,
      RecommendContract.IRecommendView iRecommendView) {
    // Skips the providers and calls the constructor directly with ready instances.
    return new RecommendListPresenter(iRecommendModel, iRecommendView);
  }
}
