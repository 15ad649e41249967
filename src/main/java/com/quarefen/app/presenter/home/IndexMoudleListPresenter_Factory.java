/*
 * Builds IndexMoudleListPresenter instances for Dagger from a model provider and a view provider.
 * The constructor and create only store the two providers. get pulls one model and one view at
 * call time and passes them to newInstance, which runs the presenter's constructor. Each get
 * returns a new presenter, so follow calls and callList entries are not shared between instances.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.IndexMoudleListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexMoudleListPresenter_Factory
    implements Factory<IndexMoudleListPresenter> {
  private final Provider<IndexMoudleListContract.IIndexMoudleListModel>
      iIndexMoudleListModelProvider;

  private final Provider<IndexMoudleListContract.IIndexMoudleListView>
      iIndexMoudleListViewProvider;

  public IndexMoudleListPresenter_Factory(
      Provider<IndexMoudleListContract.IIndexMoudleListModel> iIndexMoudleListModelProvider,
      Provider<IndexMoudleListContract.IIndexMoudleListView> iIndexMoudleListViewProvider) {
    this.iIndexMoudleListModelProvider = iIndexMoudleListModelProvider;
    this.iIndexMoudleListViewProvider = iIndexMoudleListViewProvider;
  }

  @Override
  public IndexMoudleListPresenter get() {
    // The providers are queried on every call, so the factory itself holds no model or view.
    return newInstance(
        iIndexMoudleListModelProvider.get(), iIndexMoudleListViewProvider.get());
  }

  public static IndexMoudleListPresenter_Factory create(
      Provider<IndexMoudleListContract.IIndexMoudleListModel> iIndexMoudleListModelProvider,
      Provider<IndexMoudleListContract.IIndexMoudleListView> iIndexMoudleListViewProvider) {
    return new IndexMoudleListPresenter_Factory(
        iIndexMoudleListModelProvider, iIndexMoudleListViewProvider);
  }

  public static IndexMoudleListPresenter newInstance(
      IndexMoudleListContract.IIndexMoudleListModel iIndexMoudleListModel,
      IndexMoudleListContract.IIndexMoudleListView iIndexMoudleListView) {
    return new IndexMoudleListPresenter(iIndexMoudleListModel, iIndexMoudleListView);
  }
}
