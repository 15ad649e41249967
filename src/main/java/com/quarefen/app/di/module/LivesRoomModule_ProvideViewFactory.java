/*
 * Supplies the lives-room view by reading it from the held LivesRoomModule through the static
 * provideView, which null-checks it.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.LivesRoomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivesRoomModule_ProvideViewFactory implements Factory<LivesRoomContract.ILivesRoomView> {
  private final LivesRoomModule module;

  public LivesRoomModule_ProvideViewFactory(LivesRoomModule module) {
    this.module = module;
  }

  /**
   * Returns the one view the module was built with, on every call.
   */
  @Override
  public LivesRoomContract.ILivesRoomView get() {
    return provideView(module);
  }

  public static LivesRoomModule_ProvideViewFactory create(LivesRoomModule module) {
    return new LivesRoomModule_ProvideViewFactory(module);
  }

  /**
   * Throws NullPointerException if that view is null.
   */
  public static LivesRoomContract.ILivesRoomView provideView(LivesRoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
