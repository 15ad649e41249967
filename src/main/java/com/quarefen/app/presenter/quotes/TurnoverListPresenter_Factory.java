/*
 * Dagger factory that builds TurnoverListPresenter from one Provider for its model and one for its
 * view. create and the constructor only store the providers. Each get call asks both providers for
 * a value and passes them through newInstance to the presenter constructor, so every get yields a
 * new presenter. newInstance can also be called directly with ready instances, which bypasses the
 * providers.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.TurnoverListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TurnoverListPresenter_Factory implements Factory<TurnoverListPresenter> {
  private final Provider<TurnoverListContract.ITurnoverListModel> iTurnoverListModelProvider;

  private final Provider<TurnoverListContract.ITurnoverListView> iTurnoverListViewProvider;

  public TurnoverListPresenter_Factory(
      Provider<TurnoverListContract.ITurnoverListModel> iTurnoverListModelProvider,
      Provider<TurnoverListContract.ITurnoverListView> iTurnoverListViewProvider) {
    this.iTurnoverListModelProvider = iTurnoverListModelProvider;
    this.iTurnoverListViewProvider = iTurnoverListViewProvider;
  }

  @Override
  public TurnoverListPresenter get() {
    // The providers are read in model-then-view order, the order the constructor expects.
    return newInstance(iTurnoverListModelProvider.get(), iTurnoverListViewProvider.get());
  }

  public static TurnoverListPresenter_Factory create(
      Provider<TurnoverListContract.ITurnoverListModel> iTurnoverListModelProvider,
      Provider<TurnoverListContract.ITurnoverListView> iTurnoverListViewProvider) {
    return new TurnoverListPresenter_Factory(iTurnoverListModelProvider, iTurnoverListViewProvider);
  }

  public static TurnoverListPresenter newInstance(
      TurnoverListContract.ITurnoverListModel iTurnoverListModel, TurnoverListContract.ITurnoverListView iTurnoverListView) {
    return new TurnoverListPresenter(iTurnoverListModel, iTurnoverListView);
  }
}
