/*
 * Produces a live-broadcast model on demand. get() fetches a ServiceApi from its provider and
 * passes it, with the held LiveBroadcastModule, to the static privodeModel, which delegates to the
 * module and null-checks the result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.LiveBroadcastContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveBroadcastModule_PrivodeModelFactory implements Factory<LiveBroadcastContract.ILiveBroadcastModel> {
  private final LiveBroadcastModule module;

  private final Provider<com.quarefen.app.network.ServiceApi> apiServiceProvider;

  public LiveBroadcastModule_PrivodeModelFactory(LiveBroadcastModule module,
      Provider<com.quarefen.app.network.ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * The module's privodeModel constructs a new LiveBroadcastModel each time, so two get() calls
   * return two distinct models.
   */
  @Override
  public LiveBroadcastContract.ILiveBroadcastModel get() {
    return privodeModel(module, apiServiceProvider.get());
  }

  public static LiveBroadcastModule_PrivodeModelFactory create(LiveBroadcastModule module,
      Provider<com.quarefen.app.network.ServiceApi> apiServiceProvider) {
    return new LiveBroadcastModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  /**
   * Also callable without a factory instance, and throws NullPointerException on a null model.
   */
  public static LiveBroadcastContract.ILiveBroadcastModel privodeModel(LiveBroadcastModule instance,
      com.quarefen.app.network.ServiceApi api) {
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(api));
  }
}
