/*
 * Dagger factory that hands out the view stored in RecommendListModule. get() delegates to the
 * static provideView, which throws NullPointerException if the module was built with a null view,
 * so null never reaches an injection site.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.RecommendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendListModule_ProvideViewFactory implements Factory<RecommendContract.IRecommendView> {
  private final RecommendListModule module;

  public RecommendListModule_ProvideViewFactory(RecommendListModule module) {
    this.module = module;
  }

  @Override
  public RecommendContract.IRecommendView get() {
    return provideView(module);
  }

  public static RecommendListModule_ProvideViewFactory create(RecommendListModule module) {
    return new RecommendListModule_ProvideViewFactory(module);
  }

  public static RecommendContract.IRecommendView provideView(RecommendListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
