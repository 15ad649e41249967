/*
 * Dagger factory for CoinMarketListPresenter that holds a provider for the model and one for the
 * view. The presenter is built only when get is called, and create and newInstance give static
 * ways in: one wraps providers, the other takes finished instances.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.CoinMarketListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinMarketListPresenter_Factory implements Factory<CoinMarketListPresenter> {
  private final Provider<CoinMarketListContract.ICoinMarketListModel> iCoinMarketListModelProvider;
  private final Provider<CoinMarketListContract.ICoinMarketListView> iCoinMarketListViewProvider;

  public CoinMarketListPresenter_Factory(
      Provider<CoinMarketListContract.ICoinMarketListModel> iCoinMarketListModelProvider,
      Provider<CoinMarketListContract.ICoinMarketListView> iCoinMarketListViewProvider) {
    this.iCoinMarketListModelProvider = iCoinMarketListModelProvider;
    this.iCoinMarketListViewProvider = iCoinMarketListViewProvider;
  }

  /**
   * Both providers are queried on every call, so each get returns a new presenter; whether its
   * model and view are new as well depends on the providers' scoping.
   */
  @Override
  public CoinMarketListPresenter get() {
    return newInstance(
        iCoinMarketListModelProvider.get(), iCoinMarketListViewProvider.get());
  }

  /**
   * Same as the constructor; it only wraps the two providers without calling them.
   */
  public static CoinMarketListPresenter_Factory create(
      Provider<CoinMarketListContract.ICoinMarketListModel> iCoinMarketListModelProvider,
      Provider<CoinMarketListContract.ICoinMarketListView> iCoinMarketListViewProvider) {
    return new CoinMarketListPresenter_Factory(
        iCoinMarketListModelProvider, iCoinMarketListViewProvider);
  }

  /**
   * Builds the presenter straight from a model and view; get delegates here after resolving its
   * providers.
   */
  public static CoinMarketListPresenter newInstance(
      CoinMarketListContract.ICoinMarketListModel model,
      CoinMarketListContract.ICoinMarketListView view) {
    return new CoinMarketListPresenter(model, view);
  }
}
