/*
 * Supplies a PointContract.IPointModel by passing a ServiceApi from the held provider to
 * PointModule.privodeModel. The static create and privodeModel methods let callers build the
 * factory, or run the module method directly, without holding a factory instance.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PointContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointModule_PrivodeModelFactory implements Factory<PointContract.IPointModel> {
  private final PointModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public PointModule_PrivodeModelFactory(
      PointModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PointContract.IPointModel get() {
    // The ServiceApi is fetched from the provider on every call and never cached here.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static PointModule_PrivodeModelFactory create(
      PointModule module, Provider<ServiceApi> apiServiceProvider) {
    return new PointModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static PointContract.IPointModel privodeModel(PointModule instance, ServiceApi apiService) {
    // Throws a NullPointerException if privodeModel returns null.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
