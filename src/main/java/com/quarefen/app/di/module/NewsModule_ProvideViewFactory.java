/*
 * Supplies the News view to Dagger by returning the module's stored view after a null check.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.NewsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsModule_ProvideViewFactory
    implements Factory<NewsContract.INewsView> {
  private final NewsModule module;

  public NewsModule_ProvideViewFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public NewsContract.INewsView get() {
    return provideView(module);
  }

  public static NewsModule_ProvideViewFactory create(NewsModule module) {
    return new NewsModule_ProvideViewFactory(module);
  }

  public static NewsContract.INewsView provideView(NewsModule instance) {
    // Each call returns the same view object the module was constructed with; if that was null,
    // NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
