/*
 * Supplies ColumnWeiWenPresenter objects to Dagger from two providers, one for the column model
 * and one for its view. Each get() takes one value from each provider and passes the pair to
 * newInstance, so every call builds a fresh presenter.
 */
package com.quarefen.app.presenter.live;

import com.quarefen.app.presenter.contract.ColumnWeiWenContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColumnWeiWenPresenter_Factory implements Factory<ColumnWeiWenPresenter> {
  private final Provider<ColumnWeiWenContract.IColumnDynamicModel> iColumnDynamicModelProvider;
  private final Provider<ColumnWeiWenContract.IColumnDynamicView> iColumnDynamicViewProvider;

  public ColumnWeiWenPresenter_Factory(
      Provider<ColumnWeiWenContract.IColumnDynamicModel> iColumnDynamicModelProvider,
      Provider<ColumnWeiWenContract.IColumnDynamicView> iColumnDynamicViewProvider) {
    this.iColumnDynamicModelProvider = iColumnDynamicModelProvider;
    this.iColumnDynamicViewProvider = iColumnDynamicViewProvider;
  }

  @Override
  public ColumnWeiWenPresenter get() {
    return newInstance(iColumnDynamicModelProvider.get(), iColumnDynamicViewProvider.get());
  }

  /**
   * create only stores the two providers and asks them for nothing; values are requested only when
   * get() runs.
   */
  public static ColumnWeiWenPresenter_Factory create(
      Provider<ColumnWeiWenContract.IColumnDynamicModel> iColumnDynamicModelProvider,
      Provider<ColumnWeiWenContract.IColumnDynamicView> iColumnDynamicViewProvider) {
    return new ColumnWeiWenPresenter_Factory(iColumnDynamicModelProvider, iColumnDynamicViewProvider);
  }

  /**
   * Builds the presenter directly from ready values, with the same constructor call that get()
   * uses.
   */
  public static ColumnWeiWenPresenter newInstance(
      ColumnWeiWenContract.IColumnDynamicModel iColumnDynamicModel,
      ColumnWeiWenContract.IColumnDynamicView iColumnDynamicView) {
    return new ColumnWeiWenPresenter(iColumnDynamicModel, iColumnDynamicView);
  }
}
