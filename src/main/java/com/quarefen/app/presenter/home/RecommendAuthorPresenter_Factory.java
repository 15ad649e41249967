/*
 * Dagger Factory that builds RecommendAuthorPresenter from a model provider and a view provider,
 * each read once per get call.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.RecommendAuthorContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendAuthorPresenter_Factory implements Factory<RecommendAuthorPresenter> {
  /**
   * Providers are held rather than their values, so the model and view are looked up again on
   * every get.
   */
  private final Provider<RecommendAuthorContract.IRecommendAuthorModel> iRecommendAuthorModelProvider;

  private final Provider<RecommendAuthorContract.IRecommendAuthorView> iRecommendAuthorViewProvider;

  public RecommendAuthorPresenter_Factory(
      Provider<RecommendAuthorContract.IRecommendAuthorModel> iRecommendAuthorModelProvider,
      Provider<RecommendAuthorContract.IRecommendAuthorView> iRecommendAuthorViewProvider) {
    this.iRecommendAuthorModelProvider = iRecommendAuthorModelProvider;
    this.iRecommendAuthorViewProvider = iRecommendAuthorViewProvider;
  }

  @Override
  public RecommendAuthorPresenter get() {
    // Each call asks both providers for a value and builds a new presenter; it reuses an instance
    // only if the providers return the same objects.
    return newInstance(
        iRecommendAuthorModelProvider.get(), iRecommendAuthorViewProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static RecommendAuthorPresenter_Factory create(
      Provider<RecommendAuthorContract.IRecommendAuthorModel> iRecommendAuthorModelProvider,
      Provider<RecommendAuthorContract.IRecommendAuthorView> iRecommendAuthorViewProvider) {
    return new RecommendAuthorPresenter_Factory(
        iRecommendAuthorModelProvider, iRecommendAuthorViewProvider);
  }

  /**
   * Builds a presenter straight from ready objects, bypassing the providers.
   */
  public static RecommendAuthorPresenter newInstance(RecommendAuthorContract.IRecommendAuthorModel mModel, RecommendAuthorContract.IRecommendAuthorView mView) {
    return new RecommendAuthorPresenter(mModel, mView);
  }
}
