/*
 * Supplies MarketValuePresenter objects to Dagger from a model provider and a view provider. get()
 * pulls one model and one view and forwards them to newInstance, which calls the presenter
 * constructor. create builds the factory from the two providers.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.MarketValueContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketValuePresenter_Factory implements Factory<MarketValuePresenter> {
  private final Provider<MarketValueContract.IMarketValueModel> iMarketValueModelProvider;

  private final Provider<MarketValueContract.IMarketValueView> iMarketValueViewProvider;

  public MarketValuePresenter_Factory(
      Provider<MarketValueContract.IMarketValueModel> iMarketValueModelProvider,
      Provider<MarketValueContract.IMarketValueView> iMarketValueViewProvider) {
    this.iMarketValueModelProvider = iMarketValueModelProvider;
    this.iMarketValueViewProvider = iMarketValueViewProvider;
  }

  @Override
  public MarketValuePresenter get() {
    // A new presenter is built on every call, so three injections give three separate presenters,
    // even if the providers return the same model and view.
    return newInstance(iMarketValueModelProvider.get(), iMarketValueViewProvider.get());
  }

  public static MarketValuePresenter_Factory create(
      Provider<MarketValueContract.IMarketValueModel> iMarketValueModelProvider,
      Provider<MarketValueContract.IMarketValueView> iMarketValueViewProvider) {
    return new MarketValuePresenter_Factory(iMarketValueModelProvider, iMarketValueViewProvider);
  }

  public static MarketValuePresenter newInstance(MarketValueContract.IMarketValueModel iMarketValueModel, MarketValueContract.IMarketValueView iMarketValueView) {
    return new MarketValuePresenter(iMarketValueModel, iMarketValueView);
  }
}
