/*
 * Supplies the live-detail view by reading it from the held LiveDetailModule through the static
 * provideView.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.LiveDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveDetailModule_ProvideViewFactory implements Factory<LiveDetailContract.ILiveDetailView> {
  private final LiveDetailModule module;

  public LiveDetailModule_ProvideViewFactory(LiveDetailModule module) {
    this.module = module;
  }

  /**
   * Every call yields the same stored view.
   */
  @Override
  public LiveDetailContract.ILiveDetailView get() {
    return provideView(module);
  }

  public static LiveDetailModule_ProvideViewFactory create(LiveDetailModule module) {
    return new LiveDetailModule_ProvideViewFactory(module);
  }

  /**
   * If the module was constructed with a null view, this throws NullPointerException rather than
   * returning null.
   */
  public static LiveDetailContract.ILiveDetailView provideView(LiveDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
