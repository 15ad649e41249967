/*
 * Builds QuotesMarketMoversPresenter instances for Dagger from two Providers, one for the model
 * and one for the view. create and the constructor only store the providers. Each get call fetches
 * fresh values from both providers, so whether the same model or view is reused depends on how
 * those providers are bound. newInstance skips the providers, takes ready instances and calls the
 * presenter constructor, so every call yields a new presenter.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.QuotesMarketMoversContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotesMarketMoversPresenter_Factory
    implements Factory<QuotesMarketMoversPresenter> {
  private final Provider<QuotesMarketMoversContract.IQuotesMarketMoversModel> iQuotesMarketMoversModelProvider;

  private final Provider<QuotesMarketMoversContract.IQuotesMarketMoversView> iQuotesMarketMoversViewProvider;

  public QuotesMarketMoversPresenter_Factory(
      Provider<QuotesMarketMoversContract.IQuotesMarketMoversModel> iQuotesMarketMoversModelProvider,
      Provider<QuotesMarketMoversContract.IQuotesMarketMoversView> iQuotesMarketMoversViewProvider) {
    this.iQuotesMarketMoversModelProvider = iQuotesMarketMoversModelProvider;
    this.iQuotesMarketMoversViewProvider = iQuotesMarketMoversViewProvider;
  }

  @Override
  public QuotesMarketMoversPresenter get() {
    // The model provider is read before the view provider, which matches the constructor's
    // argument order.
    return newInstance(iQuotesMarketMoversModelProvider.get(), iQuotesMarketMoversViewProvider.get());
  }

  public static QuotesMarketMoversPresenter_Factory create(
      Provider<QuotesMarketMoversContract.IQuotesMarketMoversModel> iQuotesMarketMoversModelProvider,
      Provider<QuotesMarketMoversContract.IQuotesMarketMoversView> iQuotesMarketMoversViewProvider) {
    return new QuotesMarketMoversPresenter_Factory(iQuotesMarketMoversModelProvider, iQuotesMarketMoversViewProvider);
  }

  public static QuotesMarketMoversPresenter newInstance(
      QuotesMarketMoversContract.IQuotesMarketMoversModel iQuotesMarketMoversModel, QuotesMarketMoversContract.IQuotesMarketMoversView iQuotesMarketMoversView) {
    return new QuotesMarketMoversPresenter(iQuotesMarketMoversModel, iQuotesMarketMoversView);
  }
}
