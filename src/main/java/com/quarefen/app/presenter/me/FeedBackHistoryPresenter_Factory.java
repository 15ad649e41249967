/*
 * Lets Dagger create FeedBackHistoryPresenter objects. It stores a model provider and a view
 * provider and builds a presenter from their current values on request.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.FeedBackHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackHistoryPresenter_Factory implements Factory<FeedBackHistoryPresenter> {
  private final Provider<FeedBackHistoryContract.IFeedBackHistoryModel> iFeedBackHistoryModelProvider;

  private final Provider<FeedBackHistoryContract.IFeedBackHistoryView> iFeedBackHistoryViewProvider;

  public FeedBackHistoryPresenter_Factory(
      Provider<FeedBackHistoryContract.IFeedBackHistoryModel> iFeedBackHistoryModelProvider,
      Provider<FeedBackHistoryContract.IFeedBackHistoryView> iFeedBackHistoryViewProvider) {
    this.iFeedBackHistoryModelProvider = iFeedBackHistoryModelProvider;
    this.iFeedBackHistoryViewProvider = iFeedBackHistoryViewProvider;
  }

  @Override
  public FeedBackHistoryPresenter get() {
    // Both providers are queried on each call, model before view, and the result is always a new
    // presenter.
    return newInstance(iFeedBackHistoryModelProvider.get(), iFeedBackHistoryViewProvider.get());
  }

  public static FeedBackHistoryPresenter_Factory create(
      Provider<FeedBackHistoryContract.IFeedBackHistoryModel> iFeedBackHistoryModelProvider,
      Provider<FeedBackHistoryContract.IFeedBackHistoryView> iFeedBackHistoryViewProvider) {
    // Static helper that builds the factory from the two providers; it stores them without calling
    // them.
    return new FeedBackHistoryPresenter_Factory(iFeedBackHistoryModelProvider, iFeedBackHistoryViewProvider);
  }

  public static FeedBackHistoryPresenter newInstance(
      FeedBackHistoryContract.IFeedBackHistoryModel mModel,
      FeedBackHistoryContract.IFeedBackHistoryView mView) {
    // Builds a presenter from a ready model and view; get() funnels through here.
    return new FeedBackHistoryPresenter(mModel, mView);
  }
}
