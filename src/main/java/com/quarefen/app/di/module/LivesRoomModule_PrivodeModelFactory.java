/*
 * Produces a lives-room model: get() takes a ServiceApi from its provider, then the static
 * privodeModel asks the held LivesRoomModule to build the model and rejects null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.LivesRoomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LivesRoomModule_PrivodeModelFactory implements Factory<LivesRoomContract.ILivesRoomModel> {
  private final LivesRoomModule module;

  private final Provider<com.quarefen.app.network.ServiceApi> apiServiceProvider;

  public LivesRoomModule_PrivodeModelFactory(LivesRoomModule module,
      Provider<com.quarefen.app.network.ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * The ServiceApi is fetched on every call, and each call returns a distinct LivesRoomModel.
   */
  @Override
  public LivesRoomContract.ILivesRoomModel get() {
    return privodeModel(module, apiServiceProvider.get());
  }

  public static LivesRoomModule_PrivodeModelFactory create(LivesRoomModule module,
      Provider<com.quarefen.app.network.ServiceApi> apiServiceProvider) {
    return new LivesRoomModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  /**
   * Usable without a factory; a null model from the module throws NullPointerException.
   */
  public static LivesRoomContract.ILivesRoomModel privodeModel(LivesRoomModule instance,
      com.quarefen.app.network.ServiceApi api) {
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(api));
  }
}
