/*
 * Lets Dagger obtain the task model by passing a ServiceApi from the stored provider to
 * MyTaskModule.privodeModel; that method constructs a new MyTaskModel, so each get() returns a
 * distinct object.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MyTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTaskModule_PrivodeModelFactory implements Factory<MyTaskContract.IMyTaskModel> {
  private final MyTaskModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public MyTaskModule_PrivodeModelFactory(MyTaskModule module,
      Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyTaskContract.IMyTaskModel get() {
    // Fetching the ServiceApi here rather than in the constructor delays its resolution until a
    // model is needed.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static MyTaskModule_PrivodeModelFactory create(MyTaskModule module,
      Provider<ServiceApi> apiServiceProvider) {
    return new MyTaskModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static MyTaskContract.IMyTaskModel privodeModel(MyTaskModule instance,
      ServiceApi apiService) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
