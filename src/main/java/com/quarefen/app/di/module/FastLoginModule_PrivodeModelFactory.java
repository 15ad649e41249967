/*
 * Produces the fast-login model for Dagger. Each get() first pulls a ServiceApi from its provider
 * and then passes it to FastLoginModule.privodeModel. Because that method constructs a new
 * FastLoginModel each time, every get() yields a separate model.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.FastLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastLoginModule_PrivodeModelFactory implements Factory<FastLoginContract.ILoginModel> {
  private final FastLoginModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public FastLoginModule_PrivodeModelFactory(FastLoginModule module,
      Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FastLoginContract.ILoginModel get() {
    // The ServiceApi is fetched on each call, so the provider's own scoping decides whether
    // successive models share one API object.
    FastLoginContract.ILoginModel provided = module.privodeModel(apiServiceProvider.get());
    // With the module shown this branch cannot trigger, because privodeModel returns a freshly
    // constructed object.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FastLoginContract.ILoginModel> create(FastLoginModule module,
      Provider<ServiceApi> apiServiceProvider) {
    return new FastLoginModule_PrivodeModelFactory(module, apiServiceProvider);
  }
}
