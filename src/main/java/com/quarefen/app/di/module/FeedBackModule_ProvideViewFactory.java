/*
 * Hands out the view held by FeedBackModule: get() goes through the static provideView, which
 * reads the module's stored view and rejects null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.FeedBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackModule_ProvideViewFactory implements Factory<FeedBackContract.IFeedBackView> {
  private final FeedBackModule module;

  public FeedBackModule_ProvideViewFactory(FeedBackModule module) {
    this.module = module;
  }

  @Override
  public FeedBackContract.IFeedBackView get() {
    // The same view object comes back on every call; nothing is created here.
    return provideView(module);
  }

  public static FeedBackModule_ProvideViewFactory create(FeedBackModule module) {
    return new FeedBackModule_ProvideViewFactory(module);
  }

  public static FeedBackContract.IFeedBackView provideView(FeedBackModule instance) {
    // Throws NullPointerException when the module holds a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
