/*
 * Supplies the live-broadcast view by asking the held LiveBroadcastModule for it through the
 * static provideView, which null-checks what the module returns.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.LiveBroadcastContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveBroadcastModule_ProvideViewFactory implements Factory<LiveBroadcastContract.ILiveBroadcastView> {
  private final LiveBroadcastModule module;

  public LiveBroadcastModule_ProvideViewFactory(LiveBroadcastModule module) {
    this.module = module;
  }

  /**
   * Returns the same view object on every call, because the module stores one view and hands it
   * back each time.
   */
  @Override
  public LiveBroadcastContract.ILiveBroadcastView get() {
    return provideView(module);
  }

  public static LiveBroadcastModule_ProvideViewFactory create(LiveBroadcastModule module) {
    return new LiveBroadcastModule_ProvideViewFactory(module);
  }

  public static LiveBroadcastContract.ILiveBroadcastView provideView(LiveBroadcastModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
