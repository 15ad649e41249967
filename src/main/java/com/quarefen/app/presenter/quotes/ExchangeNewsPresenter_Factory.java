/*
 * Builds ExchangeNewsPresenter objects for Dagger. The two providers given at construction are
 * kept, and each get() asks both for a model and a view and passes them to newInstance. The static
 * create method wraps a pair of providers in a new factory, while newInstance skips providers and
 * calls the presenter constructor directly.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.ExchangeNewsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeNewsPresenter_Factory implements Factory<ExchangeNewsPresenter> {
  private final Provider<ExchangeNewsContract.IExchangeNewsModel> iExchangeNewsModelProvider;

  private final Provider<ExchangeNewsContract.IExchangeNewsView> iExchangeNewsViewProvider;

  public ExchangeNewsPresenter_Factory(
      Provider<ExchangeNewsContract.IExchangeNewsModel> iExchangeNewsModelProvider,
      Provider<ExchangeNewsContract.IExchangeNewsView> iExchangeNewsViewProvider) {
    this.iExchangeNewsModelProvider = iExchangeNewsModelProvider;
    this.iExchangeNewsViewProvider = iExchangeNewsViewProvider;
  }

  @Override
  public ExchangeNewsPresenter get() {
    // Both providers are asked again on every call, so whether presenters share a model or view
    // depends on how those providers scope their values.
    return newInstance(iExchangeNewsModelProvider.get(), iExchangeNewsViewProvider.get());
  }

  public static ExchangeNewsPresenter_Factory create(
      Provider<ExchangeNewsContract.IExchangeNewsModel> iExchangeNewsModelProvider,
      Provider<ExchangeNewsContract.IExchangeNewsView> iExchangeNewsViewProvider) {
    return new ExchangeNewsPresenter_Factory(iExchangeNewsModelProvider, iExchangeNewsViewProvider);
  }

  public static ExchangeNewsPresenter newInstance(ExchangeNewsContract.IExchangeNewsModel iExchangeNewsModel, ExchangeNewsContract.IExchangeNewsView iExchangeNewsView) {
    return new ExchangeNewsPresenter(iExchangeNewsModel, iExchangeNewsView);
  }
}
