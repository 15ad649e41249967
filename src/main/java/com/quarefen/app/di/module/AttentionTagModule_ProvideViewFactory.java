/*
 * Resolves IAttentionTagView for Dagger by delegating to the module's provideView, so every get()
 * returns the view given to that module's constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.AttentionTagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttentionTagModule_ProvideViewFactory
    implements Factory<AttentionTagContract.IAttentionTagView> {
  private final AttentionTagModule module;

  public AttentionTagModule_ProvideViewFactory(AttentionTagModule module) {
    this.module = module;
  }

  @Override
  public AttentionTagContract.IAttentionTagView get() {
    return provideView(module);
  }

  public static AttentionTagModule_ProvideViewFactory create(
      AttentionTagModule module) {
    return new AttentionTagModule_ProvideViewFactory(module);
  }

  public static AttentionTagContract.IAttentionTagView provideView(AttentionTagModule instance) {
    // Throws NullPointerException when the module was built with a null view, so that error
    // surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
