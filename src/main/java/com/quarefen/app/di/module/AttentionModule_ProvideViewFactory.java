/*
 * Resolves IAttentionView for Dagger by delegating to the module's provideView, so every get()
 * returns the view stored when the module was built.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.AttentionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttentionModule_ProvideViewFactory
    implements Factory<AttentionContract.IAttentionView> {
  private final AttentionModule module;

  public AttentionModule_ProvideViewFactory(AttentionModule module) {
    this.module = module;
  }

  @Override
  public AttentionContract.IAttentionView get() {
    return provideView(module);
  }

  public static AttentionModule_ProvideViewFactory create(
      AttentionModule module) {
    return new AttentionModule_ProvideViewFactory(module);
  }

  public static AttentionContract.IAttentionView provideView(AttentionModule instance) {
    // Throws NullPointerException when the module holds a null view, so that mistake fails at
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
