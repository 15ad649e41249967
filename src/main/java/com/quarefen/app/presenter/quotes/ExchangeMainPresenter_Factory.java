/*
 * A Dagger Factory that builds ExchangeMainPresenter from one Provider for the model and one for
 * the view. get asks both providers on each call and returns a new presenter every time, with no
 * caching here. create only wraps the providers, and newInstance builds a presenter straight from
 * ready objects.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.ExchangeMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeMainPresenter_Factory implements Factory<ExchangeMainPresenter> {
  private final Provider<ExchangeMainContract.IExchangeMainModel> iExchangeMainModelProvider;

  private final Provider<ExchangeMainContract.IExchangeMainView> iExchangeMainViewProvider;

  public ExchangeMainPresenter_Factory(
      Provider<ExchangeMainContract.IExchangeMainModel> iExchangeMainModelProvider,
      Provider<ExchangeMainContract.IExchangeMainView> iExchangeMainViewProvider) {
    this.iExchangeMainModelProvider = iExchangeMainModelProvider;
    this.iExchangeMainViewProvider = iExchangeMainViewProvider;
  }

  @Override
  public ExchangeMainPresenter get() {
    // Both providers are queried again on every get, so repeated calls can receive whatever
    // instances the providers hand out at that moment.
    return newInstance(iExchangeMainModelProvider.get(), iExchangeMainViewProvider.get());
  }

  public static ExchangeMainPresenter_Factory create(
      Provider<ExchangeMainContract.IExchangeMainModel> iExchangeMainModelProvider,
      Provider<ExchangeMainContract.IExchangeMainView> iExchangeMainViewProvider) {
    return new ExchangeMainPresenter_Factory(iExchangeMainModelProvider, iExchangeMainViewProvider);
  }

  public static ExchangeMainPresenter newInstance(ExchangeMainContract.IExchangeMainModel mModel,
      ExchangeMainContract.IExchangeMainView mView) {
    return new ExchangeMainPresenter(mModel, mView);
  }
}
