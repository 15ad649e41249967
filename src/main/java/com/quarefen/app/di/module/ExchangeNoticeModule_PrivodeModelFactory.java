/*
 * Supplies IExchangeNoticeModel instances: get() fetches a ServiceApi from the held provider and
 * passes it with the stored module to the static privodeModel, which calls the module's
 * privodeModel and refuses a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeNoticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeNoticeModule_PrivodeModelFactory implements Factory<ExchangeNoticeContract.IExchangeNoticeModel> {
  private final ExchangeNoticeModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  /**
   * Only stores both arguments, so no ServiceApi is requested until get() runs.
   */
  public ExchangeNoticeModule_PrivodeModelFactory(
      ExchangeNoticeModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ExchangeNoticeContract.IExchangeNoticeModel get() {
    // Each call yields a fresh ExchangeNoticeModel, because the module method always uses new.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static ExchangeNoticeModule_PrivodeModelFactory create(
      ExchangeNoticeModule module, Provider<ServiceApi> apiServiceProvider) {
    return new ExchangeNoticeModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static ExchangeNoticeContract.IExchangeNoticeModel privodeModel(
      ExchangeNoticeModule instance, ServiceApi apiService) {
    // Throws NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
