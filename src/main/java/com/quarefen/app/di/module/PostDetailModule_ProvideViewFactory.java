/*
 * Returns the view stored in a PostDetailModule, so every get() call yields that same
 * IPostDetailView instance.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.PostDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostDetailModule_ProvideViewFactory
    implements Factory<PostDetailContract.IPostDetailView> {
  private final PostDetailModule module;

  public PostDetailModule_ProvideViewFactory(PostDetailModule module) {
    this.module = module;
  }

  @Override
  public PostDetailContract.IPostDetailView get() {
    return provideView(module);
  }

  public static PostDetailModule_ProvideViewFactory create(PostDetailModule module) {
    return new PostDetailModule_ProvideViewFactory(module);
  }

  public static PostDetailContract.IPostDetailView provideView(PostDetailModule instance) {
    // If the module was built with a null view, this check throws a NullPointerException on the
    // first request rather than when the module is constructed.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
