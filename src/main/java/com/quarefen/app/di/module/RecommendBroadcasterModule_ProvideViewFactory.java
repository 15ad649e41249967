/*
 * Dagger factory for the recommended broadcaster view: get() calls the static provideView, which
 * reads the view from RecommendBroadcasterModule and throws NullPointerException if it is null. No
 * wrapper is added, so every injection site receives the exact object the module was constructed
 * with.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.RecommendBroadcasterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendBroadcasterModule_ProvideViewFactory
    implements Factory<RecommendBroadcasterContract.IRecommendBroadcasterView> {
  private final RecommendBroadcasterModule module;

  public RecommendBroadcasterModule_ProvideViewFactory(RecommendBroadcasterModule module) {
    this.module = module;
  }

  @Override
  public RecommendBroadcasterContract.IRecommendBroadcasterView get() {
    return provideView(module);
  }

  public static RecommendBroadcasterModule_ProvideViewFactory create(RecommendBroadcasterModule module) {
    return new RecommendBroadcasterModule_ProvideViewFactory(module);
  }

  public static RecommendBroadcasterContract.IRecommendBroadcasterView provideView(RecommendBroadcasterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
