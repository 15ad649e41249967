/*
 * Produces a live-detail model: get() resolves a ServiceApi from the held provider, then the
 * static privodeModel asks the held LiveDetailModule to build the model and rejects a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.LiveDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveDetailModule_PrivodeModelFactory implements Factory<LiveDetailContract.ILiveDetailModel> {
  private final LiveDetailModule module;

  private final Provider<com.quarefen.app.network.ServiceApi> apiServiceProvider;

  public LiveDetailModule_PrivodeModelFactory(LiveDetailModule module,
      Provider<com.quarefen.app.network.ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * The ServiceApi is looked up on each call rather than stored, and each call yields a new
   * LiveDetailModel.
   */
  @Override
  public LiveDetailContract.ILiveDetailModel get() {
    return privodeModel(module, apiServiceProvider.get());
  }

  public static LiveDetailModule_PrivodeModelFactory create(LiveDetailModule module,
      Provider<com.quarefen.app.network.ServiceApi> apiServiceProvider) {
    return new LiveDetailModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  /**
   * A null result from the module raises NullPointerException here.
   */
  public static LiveDetailContract.ILiveDetailModel privodeModel(LiveDetailModule instance,
      com.quarefen.app.network.ServiceApi api) {
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(api));
  }
}
