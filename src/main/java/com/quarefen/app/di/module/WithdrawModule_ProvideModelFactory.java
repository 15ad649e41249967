/*
 * Creates the withdraw model on demand: get() reads a ServiceApi from its provider and passes it
 * to the static provideModel, which calls the module and throws NullPointerException on a null
 * result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.WithdrawContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawModule_ProvideModelFactory implements Factory<WithdrawContract.IWithdrawModel> {
  private final WithdrawModule module;

  /**
   * Queried once per get(); the ServiceApi binding's scope decides whether models share a client.
   */
  private final Provider<ServiceApi> serviceApiProvider;

  public WithdrawModule_ProvideModelFactory(WithdrawModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public WithdrawContract.IWithdrawModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static WithdrawModule_ProvideModelFactory create(WithdrawModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new WithdrawModule_ProvideModelFactory(module, serviceApiProvider);
  }

  /**
   * Null-checked path, callable without a factory instance.
   */
  public static WithdrawContract.IWithdrawModel provideModel(WithdrawModule instance,
      ServiceApi serviceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
