/*
 * Dagger factory that builds RangeListPresenter from a model Provider and a view Provider. create
 * only stores the two providers. get fetches a value from each provider on every call and passes
 * both to newInstance, which calls the presenter's constructor.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.RangeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RangeListPresenter_Factory implements Factory<RangeListPresenter> {
  private final Provider<RangeListContract.IRangeListModel> iRangeListModelProvider;

  private final Provider<RangeListContract.IRangeListView> iRangeListViewProvider;

  public RangeListPresenter_Factory(
      Provider<RangeListContract.IRangeListModel> iRangeListModelProvider,
      Provider<RangeListContract.IRangeListView> iRangeListViewProvider) {
    this.iRangeListModelProvider = iRangeListModelProvider;
    this.iRangeListViewProvider = iRangeListViewProvider;
  }

  @Override
  public RangeListPresenter get() {
    // The model is fetched before the view to match the constructor's parameter order. Each get
    // yields a new presenter.
    return newInstance(iRangeListModelProvider.get(), iRangeListViewProvider.get());
  }

  public static RangeListPresenter_Factory create(
      Provider<RangeListContract.IRangeListModel> iRangeListModelProvider,
      Provider<RangeListContract.IRangeListView> iRangeListViewProvider) {
    return new RangeListPresenter_Factory(iRangeListModelProvider, iRangeListViewProvider);
  }

  public static RangeListPresenter newInstance(
      RangeListContract.IRangeListModel iRangeListModel, RangeListContract.IRangeListView iRangeListView) {
    return new RangeListPresenter(iRangeListModel, iRangeListView);
  }
}
