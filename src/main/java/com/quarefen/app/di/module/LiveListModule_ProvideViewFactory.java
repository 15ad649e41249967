/*
 * Supplies the live-list view by handing the held LiveListModule to the static provideView, which
 * checks the module's result for null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.LiveListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveListModule_ProvideViewFactory implements Factory<LiveListContract.ILiveListView> {
  private final LiveListModule module;

  public LiveListModule_ProvideViewFactory(LiveListModule module) {
    this.module = module;
  }

  /**
   * Returns the same stored view on each call.
   */
  @Override
  public LiveListContract.ILiveListView get() {
    return provideView(module);
  }

  public static LiveListModule_ProvideViewFactory create(LiveListModule module) {
    return new LiveListModule_ProvideViewFactory(module);
  }

  /**
   * A module built with a null view makes this throw NullPointerException.
   */
  public static LiveListContract.ILiveListView provideView(LiveListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
