/*
 * Lets Dagger obtain the follow model: get() fetches a ServiceApi from the stored provider and
 * passes it to MyFollowModule.privodeModel, which constructs a new MyFollowModel, so models are
 * not reused between calls.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MyFollowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyFollowModule_PrivodeModelFactory implements Factory<MyFollowContract.IMyFollowModel> {
  private final MyFollowModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public MyFollowModule_PrivodeModelFactory(MyFollowModule module,
      Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyFollowContract.IMyFollowModel get() {
    // Reading the provider here, per call, defers resolving ServiceApi until a model is actually
    // requested.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static MyFollowModule_PrivodeModelFactory create(MyFollowModule module,
      Provider<ServiceApi> apiServiceProvider) {
    return new MyFollowModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static MyFollowContract.IMyFollowModel privodeModel(MyFollowModule instance,
      ServiceApi apiService) {
    // Turns a null model from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
