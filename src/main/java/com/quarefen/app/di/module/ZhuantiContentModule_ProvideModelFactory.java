/*
 * Exposes ZhuantiContentModule.provideModel as an injectable Factory. get() takes a ServiceApi
 * from its provider and hands it, with the stored module, to the static provideModel, which
 * rejects a null result. The constructor and create only store the two references and do no other
 * work.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ZhuantiContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZhuantiContentModule_ProvideModelFactory implements Factory<ZhuantiContentContract.IZhuantiContentModel> {
  private final ZhuantiContentModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public ZhuantiContentModule_ProvideModelFactory(ZhuantiContentModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public ZhuantiContentContract.IZhuantiContentModel get() {
    // The ServiceApi is looked up on each get() rather than at construction, so the provider's own
    // scoping decides whether that instance is shared.
    return provideModel(module, serviceApiProvider.get());
  }

  public static ZhuantiContentModule_ProvideModelFactory create(ZhuantiContentModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new ZhuantiContentModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static ZhuantiContentContract.IZhuantiContentModel provideModel(ZhuantiContentModule instance,
      ServiceApi serviceApi) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // model never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
