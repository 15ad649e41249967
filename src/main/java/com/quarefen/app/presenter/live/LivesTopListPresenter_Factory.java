/*
 * Builds LivesTopListPresenter objects from two providers, one for the top-list model and one for
 * the top-list view. The constructor stores the providers. get() takes one value from each and
 * passes them to newInstance. create() is a static way to build the factory, and newInstance can
 * be called directly with a ready model and view.
 */
package com.quarefen.app.presenter.live;

import com.quarefen.app.presenter.contract.LivesTopListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivesTopListPresenter_Factory implements Factory<LivesTopListPresenter> {
  private final Provider<LivesTopListContract.TopListModel> topListModelProvider;

  private final Provider<LivesTopListContract.TopListView> topListViewProvider;

  public LivesTopListPresenter_Factory(
      Provider<LivesTopListContract.TopListModel> topListModelProvider,
      Provider<LivesTopListContract.TopListView> topListViewProvider) {
    this.topListModelProvider = topListModelProvider;
    this.topListViewProvider = topListViewProvider;
  }

  @Override
  public LivesTopListPresenter get() {
    // Each call asks both providers again and constructs a new presenter, so this factory caches
    // no instance.
    return newInstance(topListModelProvider.get(), topListViewProvider.get());
  }

  public static LivesTopListPresenter_Factory create(
      Provider<LivesTopListContract.TopListModel> topListModelProvider,
      Provider<LivesTopListContract.TopListView> topListViewProvider) {
    return new LivesTopListPresenter_Factory(topListModelProvider, topListViewProvider);
  }

  public static LivesTopListPresenter newInstance(
      LivesTopListContract.TopListModel topListModel, LivesTopListContract.TopListView topListView) {
    return new LivesTopListPresenter(topListModel, topListView);
  }
}
