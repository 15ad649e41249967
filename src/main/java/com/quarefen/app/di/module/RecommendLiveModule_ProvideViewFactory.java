/*
 * Dagger factory for the recommended live view: get() goes through the static provideView to
 * RecommendLiveModule.provideView. It returns the view supplied to the constructor and throws
 * NullPointerException when that view is null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.RecommendLiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendLiveModule_ProvideViewFactory
    implements Factory<RecommendLiveContract.IRecommendLiveView> {
  /**
   * The factory keeps this module for its whole lifetime, and the view is read again from the
   * module on each get().
   */
  private final RecommendLiveModule module;

  public RecommendLiveModule_ProvideViewFactory(RecommendLiveModule module) {
    this.module = module;
  }

  @Override
  public RecommendLiveContract.IRecommendLiveView get() {
    return provideView(module);
  }

  public static RecommendLiveModule_ProvideViewFactory create(RecommendLiveModule module) {
    return new RecommendLiveModule_ProvideViewFactory(module);
  }

  public static RecommendLiveContract.IRecommendLiveView provideView(
      RecommendLiveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
