/*
 * Supplies IExchangeRecordModel instances: get() pulls a ServiceApi from the held provider and
 * passes it with the stored module to the static privodeModel, which calls the module and refuses
 * a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeRecordModule_PrivodeModelFactory implements Factory<ExchangeRecordContract.IExchangeRecordModel> {
  private final ExchangeRecordModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  /**
   * Keeps both arguments without calling them, so the ServiceApi is resolved lazily at get().
   */
  public ExchangeRecordModule_PrivodeModelFactory(
      ExchangeRecordModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ExchangeRecordContract.IExchangeRecordModel get() {
    // Every call produces a new ExchangeRecordModel, since the module method constructs one each
    // time.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static ExchangeRecordModule_PrivodeModelFactory create(
      ExchangeRecordModule module, Provider<ServiceApi> apiServiceProvider) {
    return new ExchangeRecordModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static ExchangeRecordContract.IExchangeRecordModel privodeModel(
      ExchangeRecordModule instance, ServiceApi apiService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
