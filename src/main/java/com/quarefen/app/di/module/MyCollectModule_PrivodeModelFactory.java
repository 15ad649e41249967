/*
 * Lets Dagger obtain the collect model by taking a ServiceApi from the stored provider and passing
 * it to MyCollectModule.privodeModel; because that method calls new, every get() returns a
 * separate MyCollectModel.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MyCollectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCollectModule_PrivodeModelFactory implements Factory<MyCollectContract.IMyCollectModel> {
  private final MyCollectModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public MyCollectModule_PrivodeModelFactory(MyCollectModule module,
      Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyCollectContract.IMyCollectModel get() {
    // The provider is read at each call rather than in the constructor, so the ServiceApi binding
    // is resolved lazily.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static MyCollectModule_PrivodeModelFactory create(MyCollectModule module,
      Provider<ServiceApi> apiServiceProvider) {
    return new MyCollectModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static MyCollectContract.IMyCollectModel privodeModel(MyCollectModule instance,
      ServiceApi apiService) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
