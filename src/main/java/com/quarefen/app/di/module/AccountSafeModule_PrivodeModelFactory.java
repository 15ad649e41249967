/*
 * Resolves IAccountSafeModel for Dagger: get() pulls a ServiceApi from the injected provider,
 * passes it to the module's privodeModel, and rejects a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.AccountSafeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountSafeModule_PrivodeModelFactory implements Factory<AccountSafeContract.IAccountSafeModel> {
  private final AccountSafeModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public AccountSafeModule_PrivodeModelFactory(
      AccountSafeModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AccountSafeContract.IAccountSafeModel get() {
    // Queries the provider on every call, so each get() yields a new model on whatever ServiceApi
    // the provider returns at that moment.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static AccountSafeModule_PrivodeModelFactory create(
      AccountSafeModule module, Provider<ServiceApi> apiServiceProvider) {
    return new AccountSafeModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static AccountSafeContract.IAccountSafeModel privodeModel(AccountSafeModule instance, ServiceApi api) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(api));
  }
}
