/*
 * Supplies the LivesTopListContract.TopListView stored in a TopListModule, returning that same
 * object from every get.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.LivesTopListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopListModule_ProvideViewFactory
    implements Factory<LivesTopListContract.TopListView> {
  private final TopListModule module;

  public TopListModule_ProvideViewFactory(TopListModule module) {
    this.module = module;
  }

  @Override
  public LivesTopListContract.TopListView get() {
    return provideView(module);
  }

  public static TopListModule_ProvideViewFactory create(TopListModule module) {
    return new TopListModule_ProvideViewFactory(module);
  }

  public static LivesTopListContract.TopListView provideView(TopListModule instance) {
    // checkNotNullFromProvides turns a null view, from a module built with null, into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
