/*
 * Produces a manager-guest model. get() fetches a ServiceApi from the stored provider and passes
 * it, with the stored ManagerGuestModule, to the static privodeModel, which delegates to the
 * module and rejects null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ManagerGuestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerGuestModule_PrivodeModelFactory implements Factory<ManagerGuestContract.IManagerGuestModel> {
  private final ManagerGuestModule module;

  /**
   * Queried on each get() call rather than at construction.
   */
  private final Provider<com.quarefen.app.network.ServiceApi> apiServiceProvider;

  public ManagerGuestModule_PrivodeModelFactory(ManagerGuestModule module,
      Provider<com.quarefen.app.network.ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Two calls give two distinct ManagerGuestModel objects.
   */
  @Override
  public ManagerGuestContract.IManagerGuestModel get() {
    return privodeModel(module, apiServiceProvider.get());
  }

  public static ManagerGuestModule_PrivodeModelFactory create(ManagerGuestModule module,
      Provider<com.quarefen.app.network.ServiceApi> apiServiceProvider) {
    return new ManagerGuestModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static ManagerGuestContract.IManagerGuestModel privodeModel(ManagerGuestModule instance,
      com.quarefen.app.network.ServiceApi api) {
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(api));
  }
}
