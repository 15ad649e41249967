/*
 * Supplies the live-introduction view by delegating to the held LiveIntroductionModule via the
 * static provideView, which null-checks the module's result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.LiveIntroductionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveIntroductionModule_ProvideViewFactory implements Factory<LiveIntroductionContract.ILiveIntroductionView> {
  private final LiveIntroductionModule module;

  public LiveIntroductionModule_ProvideViewFactory(LiveIntroductionModule module) {
    this.module = module;
  }

  /**
   * Always returns the same view object, since the module returns its single stored field.
   */
  @Override
  public LiveIntroductionContract.ILiveIntroductionView get() {
    return provideView(module);
  }

  public static LiveIntroductionModule_ProvideViewFactory create(LiveIntroductionModule module) {
    return new LiveIntroductionModule_ProvideViewFactory(module);
  }

  /**
   * Throws NullPointerException if that stored field is null.
   */
  public static LiveIntroductionContract.ILiveIntroductionView provideView(
      LiveIntroductionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
