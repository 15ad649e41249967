/*
 * Creates ExchangeRecordPresenter objects for Dagger, reading a model and a view from two
 * providers held in final fields.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.ExchangeRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeRecordPresenter_Factory implements Factory<ExchangeRecordPresenter> {
  private final Provider<ExchangeRecordContract.IExchangeRecordModel> iExchangeRecordModelProvider;

  private final Provider<ExchangeRecordContract.IExchangeRecordView> iExchangeRecordViewProvider;

  public ExchangeRecordPresenter_Factory(
      Provider<ExchangeRecordContract.IExchangeRecordModel> iExchangeRecordModelProvider,
      Provider<ExchangeRecordContract.IExchangeRecordView> iExchangeRecordViewProvider) {
    this.iExchangeRecordModelProvider = iExchangeRecordModelProvider;
    this.iExchangeRecordViewProvider = iExchangeRecordViewProvider;
  }

  @Override
  public ExchangeRecordPresenter get() {
    // Each call reads both providers again and builds a separate presenter, so repeated calls
    // never return the same presenter object.
    return newInstance(iExchangeRecordModelProvider.get(), iExchangeRecordViewProvider.get());
  }

  public static ExchangeRecordPresenter_Factory create(
      Provider<ExchangeRecordContract.IExchangeRecordModel> iExchangeRecordModelProvider,
      Provider<ExchangeRecordContract.IExchangeRecordView> iExchangeRecordViewProvider) {
    // Static entry point that wraps the two providers in a new factory without calling them.
    return new ExchangeRecordPresenter_Factory(iExchangeRecordModelProvider, iExchangeRecordViewProvider);
  }

  public static ExchangeRecordPresenter newInstance(
      ExchangeRecordContract.IExchangeRecordModel mModel,
      ExchangeRecordContract.IExchangeRecordView mView) {
    // Direct construction used by get(); it can also be used without providers.
    return new ExchangeRecordPresenter(mModel, mView);
  }
}
