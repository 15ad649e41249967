/*
 * Dagger factory for the custom quotes model: every get() obtains a ServiceApi from
 * apiServiceProvider and passes it to the module's privodeModel, yielding a separate
 * CustomQuotesModel per call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CustomQuotesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomQuotesModule_PrivodeModelFactory implements Factory<CustomQuotesContract.ICustomQuotesModel> {
  private final CustomQuotesModule module;

  /**
   * Consulted on each get(), not cached by this factory.
   */
  private final Provider<ServiceApi> apiServiceProvider;

  public CustomQuotesModule_PrivodeModelFactory(
      CustomQuotesModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CustomQuotesContract.ICustomQuotesModel get() {
    return privodeModel(module, apiServiceProvider.get());
  }

  public static CustomQuotesModule_PrivodeModelFactory create(
      CustomQuotesModule module, Provider<ServiceApi> apiServiceProvider) {
    return new CustomQuotesModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  /**
   * Usable without a factory instance; a null model from the module is rejected with
   * NullPointerException.
   */
  public static CustomQuotesContract.ICustomQuotesModel privodeModel(
      CustomQuotesModule instance, ServiceApi apiService) {
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
