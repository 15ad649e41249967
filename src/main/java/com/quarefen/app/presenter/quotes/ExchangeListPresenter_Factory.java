/*
 * A Dagger Factory that builds ExchangeListPresenter from one Provider for the model and one for
 * the view. get asks both providers on each call and returns a new presenter every time, with no
 * caching here. create only wraps the providers, and newInstance builds a presenter straight from
 * ready objects.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.ExchangeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeListPresenter_Factory implements Factory<ExchangeListPresenter> {
  private final Provider<ExchangeListContract.IExchangeListModel> iExchangeListModelProvider;

  private final Provider<ExchangeListContract.IExchangeListView> iExchangeListViewProvider;

  public ExchangeListPresenter_Factory(
      Provider<ExchangeListContract.IExchangeListModel> iExchangeListModelProvider,
      Provider<ExchangeListContract.IExchangeListView> iExchangeListViewProvider) {
    this.iExchangeListModelProvider = iExchangeListModelProvider;
    this.iExchangeListViewProvider = iExchangeListViewProvider;
  }

  @Override
  public ExchangeListPresenter get() {
    // Both providers are queried again on every get, so repeated calls can receive whatever
    // instances the providers hand out at that moment.
    return newInstance(iExchangeListModelProvider.get(), iExchangeListViewProvider.get());
  }

  public static ExchangeListPresenter_Factory create(
      Provider<ExchangeListContract.IExchangeListModel> iExchangeListModelProvider,
      Provider<ExchangeListContract.IExchangeListView> iExchangeListViewProvider) {
    return new ExchangeListPresenter_Factory(iExchangeListModelProvider, iExchangeListViewProvider);
  }

  public static ExchangeListPresenter newInstance(
      ExchangeListContract.IExchangeListModel mModel, ExchangeListContract.IExchangeListView mView) {
    return new ExchangeListPresenter(mModel, mView);
  }
}
