/*
 * Produces FeedBackPresenter instances for Dagger from a model provider and a view provider.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.FeedBackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  private final Provider<FeedBackContract.IFeedBackModel> iFeedBackModelProvider;

  private final Provider<FeedBackContract.IFeedBackView> iFeedBackViewProvider;

  public FeedBackPresenter_Factory(
      Provider<FeedBackContract.IFeedBackModel> iFeedBackModelProvider,
      Provider<FeedBackContract.IFeedBackView> iFeedBackViewProvider) {
    this.iFeedBackModelProvider = iFeedBackModelProvider;
    this.iFeedBackViewProvider = iFeedBackViewProvider;
  }

  @Override
  public FeedBackPresenter get() {
    // Reads both providers anew on every call, model first, and returns a newly constructed
    // presenter.
    return newInstance(iFeedBackModelProvider.get(), iFeedBackViewProvider.get());
  }

  public static FeedBackPresenter_Factory create(
      Provider<FeedBackContract.IFeedBackModel> iFeedBackModelProvider,
      Provider<FeedBackContract.IFeedBackView> iFeedBackViewProvider) {
    // Wraps the providers in a factory without calling them yet.
    return new FeedBackPresenter_Factory(iFeedBackModelProvider, iFeedBackViewProvider);
  }

  public static FeedBackPresenter newInstance(
      FeedBackContract.IFeedBackModel mModel, FeedBackContract.IFeedBackView mView) {
    // Builds a presenter from given dependencies; get() delegates here after resolving the
    // providers.
    return new FeedBackPresenter(mModel, mView);
  }
}
