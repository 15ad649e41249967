/*
 * Dagger factory that builds LiveTypeListPresenter from a model provider and a view provider.
 * get() pulls a value from each provider on every call and passes both to the constructor, so
 * whether presenters share a model or view depends on how those providers are scoped.
 */
package com.quarefen.app.presenter.live;

import com.quarefen.app.presenter.contract.LiveListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveTypeListPresenter_Factory implements Factory<LiveTypeListPresenter> {
  /**
   * The two providers are fixed at construction and read only inside get().
   */
  private final Provider<LiveListContract.ILiveListModel> iLiveListModelProvider;

  private final Provider<LiveListContract.ILiveListView> iLiveListViewProvider;

  public LiveTypeListPresenter_Factory(
      Provider<LiveListContract.ILiveListModel> iLiveListModelProvider,
      Provider<LiveListContract.ILiveListView> iLiveListViewProvider) {
    this.iLiveListModelProvider = iLiveListModelProvider;
    this.iLiveListViewProvider = iLiveListViewProvider;
  }

  @Override
  public LiveTypeListPresenter get() {
    // Each call builds a new presenter. It makes no cache of its own.
    return newInstance(iLiveListModelProvider.get(), iLiveListViewProvider.get());
  }

  public static LiveTypeListPresenter_Factory create(
      Provider<LiveListContract.ILiveListModel> iLiveListModelProvider,
      Provider<LiveListContract.ILiveListView> iLiveListViewProvider) {
    return new LiveTypeListPresenter_Factory(iLiveListModelProvider, iLiveListViewProvider);
  }

  /**
   * Builds a presenter from ready instances without going through the providers.
   */
  public static LiveTypeListPresenter newInstance(LiveListContract.ILiveListModel iLiveListModel,
      LiveListContract.ILiveListView iLiveListView) {
    return new LiveTypeListPresenter(iLiveListModel, iLiveListView);
  }
}
