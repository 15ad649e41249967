/*
 * Resolves IArticleDetailView for Dagger by delegating to the module's provideView, so every get()
 * returns the same view passed to that module's constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ArticleDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleDetailModule_ProvideViewFactory
    implements Factory<ArticleDetailContract.IArticleDetailView> {
  private final ArticleDetailModule module;

  public ArticleDetailModule_ProvideViewFactory(ArticleDetailModule module) {
    this.module = module;
  }

  @Override
  public ArticleDetailContract.IArticleDetailView get() {
    return provideView(module);
  }

  public static ArticleDetailModule_ProvideViewFactory create(
      ArticleDetailModule module) {
    return new ArticleDetailModule_ProvideViewFactory(module);
  }

  public static ArticleDetailContract.IArticleDetailView provideView(ArticleDetailModule instance) {
    // Throws NullPointerException when the module was constructed with a null view, so that error
    // surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
