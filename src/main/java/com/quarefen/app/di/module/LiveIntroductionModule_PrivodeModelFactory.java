/*
 * Produces a live-introduction model. get() obtains a ServiceApi from the stored provider and
 * hands it, with the stored LiveIntroductionModule, to the static privodeModel, which calls the
 * module and null-checks the result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.LiveIntroductionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveIntroductionModule_PrivodeModelFactory implements Factory<LiveIntroductionContract.ILiveIntroductionModel> {
  private final LiveIntroductionModule module;

  /**
   * Kept as a provider so the ServiceApi is resolved only when get() runs.
   */
  private final Provider<com.quarefen.app.network.ServiceApi> apiServiceProvider;

  public LiveIntroductionModule_PrivodeModelFactory(LiveIntroductionModule module,
      Provider<com.quarefen.app.network.ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LiveIntroductionContract.ILiveIntroductionModel get() {
    return privodeModel(module, apiServiceProvider.get());
  }

  public static LiveIntroductionModule_PrivodeModelFactory create(LiveIntroductionModule module,
      Provider<com.quarefen.app.network.ServiceApi> apiServiceProvider) {
    return new LiveIntroductionModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  /**
   * Static, so callers holding a module and a ServiceApi can skip the factory; a null model throws
   * NullPointerException.
   */
  public static LiveIntroductionContract.ILiveIntroductionModel privodeModel(
      LiveIntroductionModule instance, com.quarefen.app.network.ServiceApi api) {
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(api));
  }
}
