/*
 * Dagger factory that returns the recommended author view held by RecommendAuthorModule. Both
 * get() and the static provideView go through the module and reject a null view with
 * NullPointerException. Every request returns the same instance that was passed to the module's
 * constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.RecommendAuthorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendAuthorModule_ProvideViewFactory
    implements Factory<RecommendAuthorContract.IRecommendAuthorView> {
  private final RecommendAuthorModule module;

  public RecommendAuthorModule_ProvideViewFactory(RecommendAuthorModule module) {
    this.module = module;
  }

  @Override
  public RecommendAuthorContract.IRecommendAuthorView get() {
    return provideView(module);
  }

  public static RecommendAuthorModule_ProvideViewFactory create(RecommendAuthorModule module) {
    return new RecommendAuthorModule_ProvideViewFactory(module);
  }

  public static RecommendAuthorContract.IRecommendAuthorView provideView(
      RecommendAuthorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
