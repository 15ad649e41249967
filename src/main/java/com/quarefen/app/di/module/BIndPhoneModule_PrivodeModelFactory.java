/*
 * Builds a BIndPhoneContract.IBindPhoneModel on each get call. It fetches a ServiceApi from the
 * stored provider, hands it to the module's privodeModel method, and rejects a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.BIndPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BIndPhoneModule_PrivodeModelFactory
    implements Factory<BIndPhoneContract.IBindPhoneModel> {
  private final BIndPhoneModule module;

  /**
   * This provider is read on every get call rather than once. Whether models share one ServiceApi
   * therefore depends on how the provider itself was set up.
   */
  private final Provider<ServiceApi> apiServiceProvider;

  public BIndPhoneModule_PrivodeModelFactory(
      BIndPhoneModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BIndPhoneContract.IBindPhoneModel get() {
    return privodeModel(module, apiServiceProvider.get());
  }

  public static BIndPhoneModule_PrivodeModelFactory create(
      BIndPhoneModule module, Provider<ServiceApi> apiServiceProvider) {
    return new BIndPhoneModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides when the module returns null.
   */
  public static BIndPhoneContract.IBindPhoneModel privodeModel(BIndPhoneModule instance, ServiceApi apiService) {
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
