/*
 * Lets Dagger obtain the history model by feeding a ServiceApi from the stored provider into
 * MyHistoryModule.privodeModel; since that method calls new each time, repeated get() calls return
 * distinct MyHistoryModel objects.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MyHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyHistoryModule_PrivodeModelFactory implements Factory<MyHistoryContract.IMyHistoryModel> {
  private final MyHistoryModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public MyHistoryModule_PrivodeModelFactory(MyHistoryModule module,
      Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyHistoryContract.IMyHistoryModel get() {
    // Asking the provider on each call keeps ServiceApi resolution lazy and honours whatever scope
    // that binding carries.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static MyHistoryModule_PrivodeModelFactory create(MyHistoryModule module,
      Provider<ServiceApi> apiServiceProvider) {
    return new MyHistoryModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static MyHistoryContract.IMyHistoryModel privodeModel(MyHistoryModule instance,
      ServiceApi apiService) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
