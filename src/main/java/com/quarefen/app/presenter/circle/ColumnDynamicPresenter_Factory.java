/*
 * Dagger Factory that builds ColumnDynamicPresenter from one provider for the model contract and
 * one for the view contract. get() queries both providers at call time and passes their results to
 * newInstance, which constructs a new presenter on each call. create is a static route to the same
 * factory, and newInstance serves callers that already hold a model and a view.
 */
package com.quarefen.app.presenter.circle;

import com.quarefen.app.presenter.contract.ColumnDynamicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColumnDynamicPresenter_Factory implements Factory<ColumnDynamicPresenter> {
  private final Provider<ColumnDynamicContract.IColumnDynamicModel> iColumnDynamicModelProvider;

  private final Provider<ColumnDynamicContract.IColumnDynamicView> iColumnDynamicViewProvider;

  public ColumnDynamicPresenter_Factory(
      Provider<ColumnDynamicContract.IColumnDynamicModel> iColumnDynamicModelProvider,
      Provider<ColumnDynamicContract.IColumnDynamicView> iColumnDynamicViewProvider) {
    this.iColumnDynamicModelProvider = iColumnDynamicModelProvider;
    this.iColumnDynamicViewProvider = iColumnDynamicViewProvider;
  }

  @Override
  public ColumnDynamicPresenter get() {
    // The providers are read here on every get(), not when the factory is constructed.
    return newInstance(iColumnDynamicModelProvider.get(), iColumnDynamicViewProvider.get());
  }

  public static ColumnDynamicPresenter_Factory create(
      Provider<ColumnDynamicContract.IColumnDynamicModel> iColumnDynamicModelProvider,
      Provider<ColumnDynamicContract.IColumnDynamicView> iColumnDynamicViewProvider) {
    return new ColumnDynamicPresenter_Factory(iColumnDynamicModelProvider, iColumnDynamicViewProvider);
  }

  public static ColumnDynamicPresenter newInstance(ColumnDynamicContract.IColumnDynamicModel iColumnDynamicModel, ColumnDynamicContract.IColumnDynamicView iColumnDynamicView) {
    return new ColumnDynamicPresenter(iColumnDynamicModel, iColumnDynamicView);
  }
}
