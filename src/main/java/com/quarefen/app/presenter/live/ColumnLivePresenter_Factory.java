/*
 * Creates ColumnLivePresenter objects for Dagger. It keeps a model provider and a view provider
 * and combines one value from each on every get() through newInstance. create wraps a given pair
 * of providers in a new factory. newInstance calls the presenter constructor directly, with no
 * provider involved.
 */
package com.quarefen.app.presenter.live;

import com.quarefen.app.presenter.contract.ColumnLiveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColumnLivePresenter_Factory implements Factory<ColumnLivePresenter> {
  private final Provider<ColumnLiveContract.IColumnLiveModel> iColumnLiveModelProvider;

  private final Provider<ColumnLiveContract.IColumnLiveView> iColumnLiveViewProvider;

  public ColumnLivePresenter_Factory(
      Provider<ColumnLiveContract.IColumnLiveModel> iColumnLiveModelProvider,
      Provider<ColumnLiveContract.IColumnLiveView> iColumnLiveViewProvider) {
    this.iColumnLiveModelProvider = iColumnLiveModelProvider;
    this.iColumnLiveViewProvider = iColumnLiveViewProvider;
  }

  @Override
  public ColumnLivePresenter get() {
    // Every get() yields a new presenter, with the model taken from its provider before the view.
    return newInstance(iColumnLiveModelProvider.get(), iColumnLiveViewProvider.get());
  }

  public static ColumnLivePresenter_Factory create(
      Provider<ColumnLiveContract.IColumnLiveModel> iColumnLiveModelProvider,
      Provider<ColumnLiveContract.IColumnLiveView> iColumnLiveViewProvider) {
    return new ColumnLivePresenter_Factory(iColumnLiveModelProvider, iColumnLiveViewProvider);
  }

  public static ColumnLivePresenter newInstance(ColumnLiveContract.IColumnLiveModel iColumnLiveModel,
      ColumnLiveContract.IColumnLiveView iColumnLiveView) {
    return new ColumnLivePresenter(iColumnLiveModel, iColumnLiveView);
  }
}
