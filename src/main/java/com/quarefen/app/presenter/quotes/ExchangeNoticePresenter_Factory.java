/*
 * Supplies ExchangeNoticePresenter instances to Dagger by pairing a model provider with a view
 * provider. Each get() pulls one model and one view and hands them to newInstance, which calls the
 * injected constructor. create is the static way to build the factory itself from the two
 * providers.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.ExchangeNoticeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeNoticePresenter_Factory implements Factory<ExchangeNoticePresenter> {
  /**
   * Queried once per get(), so a new presenter is built every time, even if the provider returns
   * the same model.
   */
  private final Provider<ExchangeNoticeContract.IExchangeNoticeModel> iExchangeNoticeModelProvider;

  private final Provider<ExchangeNoticeContract.IExchangeNoticeView> iExchangeNoticeViewProvider;

  public ExchangeNoticePresenter_Factory(
      Provider<ExchangeNoticeContract.IExchangeNoticeModel> iExchangeNoticeModelProvider,
      Provider<ExchangeNoticeContract.IExchangeNoticeView> iExchangeNoticeViewProvider) {
    this.iExchangeNoticeModelProvider = iExchangeNoticeModelProvider;
    this.iExchangeNoticeViewProvider = iExchangeNoticeViewProvider;
  }

  @Override
  public ExchangeNoticePresenter get() {
    return newInstance(iExchangeNoticeModelProvider.get(), iExchangeNoticeViewProvider.get());
  }

  public static ExchangeNoticePresenter_Factory create(
      Provider<ExchangeNoticeContract.IExchangeNoticeModel> iExchangeNoticeModelProvider,
      Provider<ExchangeNoticeContract.IExchangeNoticeView> iExchangeNoticeViewProvider) {
    return new ExchangeNoticePresenter_Factory(iExchangeNoticeModelProvider, iExchangeNoticeViewProvider);
  }

  /**
   * Usable without providers, for example when a model and a view are already at hand.
   */
  public static ExchangeNoticePresenter newInstance(ExchangeNoticeContract.IExchangeNoticeModel iExchangeNoticeModel, ExchangeNoticeContract.IExchangeNoticeView iExchangeNoticeView) {
    return new ExchangeNoticePresenter(iExchangeNoticeModel, iExchangeNoticeView);
  }
}
