/*
 * Dagger factory for CoinOfferListPresenter that keeps a model provider and a view provider. It
 * calls them only in get, passing the results to newInstance, and create offers a static way to
 * build the factory from the same two providers.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.CoinOfferListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinOfferListPresenter_Factory implements Factory<CoinOfferListPresenter> {
  private final Provider<CoinOfferListContract.ICoinOffeListModel> iCoinOffeListModelProvider;
  private final Provider<CoinOfferListContract.ICoinOffeListView> iCoinOffeListViewProvider;

  public CoinOfferListPresenter_Factory(
      Provider<CoinOfferListContract.ICoinOffeListModel> iCoinOffeListModelProvider,
      Provider<CoinOfferListContract.ICoinOffeListView> iCoinOffeListViewProvider) {
    this.iCoinOffeListModelProvider = iCoinOffeListModelProvider;
    this.iCoinOffeListViewProvider = iCoinOffeListViewProvider;
  }

  /**
   * Every call queries both providers and returns a new presenter; sharing of the model or view
   * comes only from the providers' scoping.
   */
  @Override
  public CoinOfferListPresenter get() {
    return newInstance(
        iCoinOffeListModelProvider.get(), iCoinOffeListViewProvider.get());
  }

  public static CoinOfferListPresenter_Factory create(
      Provider<CoinOfferListContract.ICoinOffeListModel> iCoinOffeListModelProvider,
      Provider<CoinOfferListContract.ICoinOffeListView> iCoinOffeListViewProvider) {
    return new CoinOfferListPresenter_Factory(
        iCoinOffeListModelProvider, iCoinOffeListViewProvider);
  }

  /**
   * Constructs the presenter from ready instances without any provider lookup.
   */
  public static CoinOfferListPresenter newInstance(
      CoinOfferListContract.ICoinOffeListModel model,
      CoinOfferListContract.ICoinOffeListView view) {
    return new CoinOfferListPresenter(model, view);
  }
}
