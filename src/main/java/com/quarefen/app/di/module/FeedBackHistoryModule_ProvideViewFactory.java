/*
 * Hands out the view held by FeedBackHistoryModule: get() delegates to the static provideView,
 * which reads the module's stored field and checks it for null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.FeedBackHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackHistoryModule_ProvideViewFactory implements Factory<FeedBackHistoryContract.IFeedBackHistoryView> {
  private final FeedBackHistoryModule module;

  public FeedBackHistoryModule_ProvideViewFactory(FeedBackHistoryModule module) {
    this.module = module;
  }

  @Override
  public FeedBackHistoryContract.IFeedBackHistoryView get() {
    // Returns the same view on every call, because the module only returns its field.
    return provideView(module);
  }

  public static FeedBackHistoryModule_ProvideViewFactory create(FeedBackHistoryModule module) {
    return new FeedBackHistoryModule_ProvideViewFactory(module);
  }

  public static FeedBackHistoryContract.IFeedBackHistoryView provideView(
      FeedBackHistoryModule instance) {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
