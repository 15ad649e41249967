/*
 * Builds FollowMePresenter instances for dependency injection from two providers, one for the
 * model and one for the view. get() asks both providers afresh on every call and passes the
 * results to newInstance, so each call returns a new presenter. create wraps a pair of providers
 * in a factory, and newInstance builds a presenter directly from a ready model and view.
 */
package com.quarefen.app.presenter.circle;

import com.quarefen.app.presenter.contract.FollowMeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowMePresenter_Factory implements Factory<FollowMePresenter> {
  private final Provider<FollowMeContract.IFollowMeModel> iFollowMeModelProvider;

  private final Provider<FollowMeContract.IFollowMeView> iFollowMeViewProvider;

  public FollowMePresenter_Factory(
      Provider<FollowMeContract.IFollowMeModel> iFollowMeModelProvider,
      Provider<FollowMeContract.IFollowMeView> iFollowMeViewProvider) {
    this.iFollowMeModelProvider = iFollowMeModelProvider;
    this.iFollowMeViewProvider = iFollowMeViewProvider;
  }

  @Override
  public FollowMePresenter get() {
    // Java evaluates arguments left to right, so the model provider is asked before the view
    // provider.
    return newInstance(iFollowMeModelProvider.get(), iFollowMeViewProvider.get());
  }

  public static FollowMePresenter_Factory create(
      Provider<FollowMeContract.IFollowMeModel> iFollowMeModelProvider,
      Provider<FollowMeContract.IFollowMeView> iFollowMeViewProvider) {
    return new FollowMePresenter_Factory(iFollowMeModelProvider, iFollowMeViewProvider);
  }

  public static FollowMePresenter newInstance(
  FollowMeContract.IFollowMeModel iFollowMeModel, FollowMeContract.IFollowMeView iFollowMeView) {
    return new FollowMePresenter(iFollowMeModel, iFollowMeView);
  }
}
