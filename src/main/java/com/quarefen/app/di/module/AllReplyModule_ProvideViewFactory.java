/*
 * Resolves IAllReplyView for Dagger by delegating to the module's provideView, so every get()
 * returns the view stored at module construction.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.AllReplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllReplyModule_ProvideViewFactory
    implements Factory<AllReplyContract.IAllReplyView> {
  private final AllReplyModule module;

  public AllReplyModule_ProvideViewFactory(AllReplyModule module) {
    this.module = module;
  }

  @Override
  public AllReplyContract.IAllReplyView get() {
    return provideView(module);
  }

  public static AllReplyModule_ProvideViewFactory create(AllReplyModule module) {
    return new AllReplyModule_ProvideViewFactory(module);
  }

  public static AllReplyContract.IAllReplyView provideView(AllReplyModule instance) {
    // Throws NullPointerException when the module holds a null view, so that mistake fails at
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
