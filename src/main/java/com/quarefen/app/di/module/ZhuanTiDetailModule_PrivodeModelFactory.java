/*
 * Builds the ZhuanTi-detail model on demand. Each get() reads a ServiceApi from its provider and
 * passes it to the static privodeModel, which calls the module's privodeModel and throws
 * NullPointerException on a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ZhuanTiDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZhuanTiDetailModule_PrivodeModelFactory implements Factory<ZhuanTiDetailContract.IZhuanTiDetailModel> {
  private final ZhuanTiDetailModule module;

  /**
   * Read once per get(), so sharing of the ServiceApi follows that binding's own scope.
   */
  private final Provider<ServiceApi> serviceApiProvider;

  public ZhuanTiDetailModule_PrivodeModelFactory(ZhuanTiDetailModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public ZhuanTiDetailContract.IZhuanTiDetailModel get() {
    return privodeModel(module, serviceApiProvider.get());
  }

  public static ZhuanTiDetailModule_PrivodeModelFactory create(ZhuanTiDetailModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new ZhuanTiDetailModule_PrivodeModelFactory(module, serviceApiProvider);
  }

  /**
   * Static null-checked path that needs no factory instance.
   */
  public static ZhuanTiDetailContract.IZhuanTiDetailModel privodeModel(ZhuanTiDetailModule instance,
      ServiceApi serviceApi) {
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(serviceApi));
  }
}
