/*
 * Dagger factory that builds CoinLibraryPresenter from a model provider and a view provider. The
 * providers are stored at construction and read only when get is called, so nothing is resolved
 * until a presenter is needed.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.CoinLibraryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinLibraryPresenter_Factory implements Factory<CoinLibraryPresenter> {
  private final Provider<CoinLibraryContract.ICoinLibraryModel> iCoinLibraryModelProvider;
  private final Provider<CoinLibraryContract.ICoinLibraryView> iCoinLibraryViewProvider;

  public CoinLibraryPresenter_Factory(
      Provider<CoinLibraryContract.ICoinLibraryModel> iCoinLibraryModelProvider,
      Provider<CoinLibraryContract.ICoinLibraryView> iCoinLibraryViewProvider) {
    this.iCoinLibraryModelProvider = iCoinLibraryModelProvider;
    this.iCoinLibraryViewProvider = iCoinLibraryViewProvider;
  }

  /**
   * Each call asks both providers again and builds a new presenter, so whether the model and view
   * are shared depends on how those providers are scoped.
   */
  @Override
  public CoinLibraryPresenter get() {
    return newInstance(
        iCoinLibraryModelProvider.get(), iCoinLibraryViewProvider.get());
  }

  public static CoinLibraryPresenter_Factory create(
      Provider<CoinLibraryContract.ICoinLibraryModel> iCoinLibraryModelProvider,
      Provider<CoinLibraryContract.ICoinLibraryView> iCoinLibraryViewProvider) {
    return new CoinLibraryPresenter_Factory(iCoinLibraryModelProvider, iCoinLibraryViewProvider);
  }

  /**
   * Builds the presenter from instances already in hand; get uses it, and it needs no providers.
   */
  public static CoinLibraryPresenter newInstance(
      CoinLibraryContract.ICoinLibraryModel model, CoinLibraryContract.ICoinLibraryView view) {
    return new CoinLibraryPresenter(model, view);
  }
}
