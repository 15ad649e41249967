/*
 * Produces an IQuickDetailModel by giving a ServiceApi from its provider to
 * QuickDetailModule.provideModel. Because the module method constructs a new QuickDetailModel,
 * each get() call returns a separate model instance.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.QuickDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuickDetailModule_ProvideModelFactory
    implements Factory<QuickDetailContract.IQuickDetailModel> {
  private final QuickDetailModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public QuickDetailModule_ProvideModelFactory(
      QuickDetailModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public QuickDetailContract.IQuickDetailModel get() {
    // The ServiceApi comes from the provider afresh on each call.
    return provideModel(module, serviceApiProvider.get());
  }

  public static QuickDetailModule_ProvideModelFactory create(
      QuickDetailModule module, Provider<ServiceApi> serviceApiProvider) {
    return new QuickDetailModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static QuickDetailContract.IQuickDetailModel provideModel(
      QuickDetailModule instance, ServiceApi serviceApi) {
    // checkNotNullFromProvides throws a NullPointerException if provideModel returns null, so no
    // null model is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
