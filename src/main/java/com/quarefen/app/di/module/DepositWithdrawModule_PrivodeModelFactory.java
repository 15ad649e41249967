/*
 * Produces the deposit/withdraw model on each get(): a ServiceApi taken from its provider goes to
 * the module's privodeModel, and a null result raises NullPointerException.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DepositWthdrawContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositWithdrawModule_PrivodeModelFactory implements Factory<DepositWthdrawContract.IDepositWthdrawModel> {
  private final DepositWithdrawModule module;

  /**
   * Called on every get(), so sharing of the ServiceApi depends on that binding's scope.
   */
  private final Provider<ServiceApi> serviceApiProvider;

  public DepositWithdrawModule_PrivodeModelFactory(DepositWithdrawModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public DepositWthdrawContract.IDepositWthdrawModel get() {
    DepositWthdrawContract.IDepositWthdrawModel provided = module.privodeModel(serviceApiProvider.get());
    // Enforces the non-nullable binding so a null model never reaches the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Hands callers the Factory interface rather than this class.
   */
  public static Factory<DepositWthdrawContract.IDepositWthdrawModel> create(DepositWithdrawModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new DepositWithdrawModule_PrivodeModelFactory(module, serviceApiProvider);
  }
}
