/*
 * Creates ExchangeTradedFundPresenter objects for Dagger from a model provider and a view provider
 * kept in final fields. get() draws a model and a view and passes them to newInstance, which just
 * calls the presenter constructor. create builds a new factory from the same pair of providers.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.ExchangeTradedFundContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeTradedFundPresenter_Factory implements Factory<ExchangeTradedFundPresenter> {
  /**
   * Held for the factory's lifetime and read again on each get().
   */
  private final Provider<ExchangeTradedFundContract.IExchangeTradedFundModel> iExchangeTradedFundModelProvider;

  private final Provider<ExchangeTradedFundContract.IExchangeTradedFundView> iExchangeTradedFundViewProvider;

  public ExchangeTradedFundPresenter_Factory(
      Provider<ExchangeTradedFundContract.IExchangeTradedFundModel> iExchangeTradedFundModelProvider,
      Provider<ExchangeTradedFundContract.IExchangeTradedFundView> iExchangeTradedFundViewProvider) {
    this.iExchangeTradedFundModelProvider = iExchangeTradedFundModelProvider;
    this.iExchangeTradedFundViewProvider = iExchangeTradedFundViewProvider;
  }

  @Override
  public ExchangeTradedFundPresenter get() {
    // The model provider is queried before the view provider, and every call yields a new
    // presenter; for instance, two get() calls give two distinct presenters.
    return newInstance(iExchangeTradedFundModelProvider.get(), iExchangeTradedFundViewProvider.get());
  }

  public static ExchangeTradedFundPresenter_Factory create(
      Provider<ExchangeTradedFundContract.IExchangeTradedFundModel> iExchangeTradedFundModelProvider,
      Provider<ExchangeTradedFundContract.IExchangeTradedFundView> iExchangeTradedFundViewProvider) {
    return new ExchangeTradedFundPresenter_Factory(iExchangeTradedFundModelProvider, iExchangeTradedFundViewProvider);
  }

  public static ExchangeTradedFundPresenter newInstance(ExchangeTradedFundContract.IExchangeTradedFundModel iExchangeTradedFundModel, ExchangeTradedFundContract.IExchangeTradedFundView iExchangeTradedFundView) {
    return new ExchangeTradedFundPresenter(iExchangeTradedFundModel, iExchangeTradedFundView);
  }
}
