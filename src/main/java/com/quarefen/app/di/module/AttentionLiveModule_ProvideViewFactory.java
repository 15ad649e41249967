/*
 * Resolves IAttentionLiveView for Dagger by delegating to the module's provideView, so every get()
 * returns the same view passed to that module's constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.AttentionLiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttentionLiveModule_ProvideViewFactory
    implements Factory<AttentionLiveContract.IAttentionLiveView> {
  private final AttentionLiveModule module;

  public AttentionLiveModule_ProvideViewFactory(AttentionLiveModule module) {
    this.module = module;
  }

  @Override
  public AttentionLiveContract.IAttentionLiveView get() {
    return provideView(module);
  }

  public static AttentionLiveModule_ProvideViewFactory create(
      AttentionLiveModule module) {
    return new AttentionLiveModule_ProvideViewFactory(module);
  }

  public static AttentionLiveContract.IAttentionLiveView provideView(AttentionLiveModule instance) {
    // Throws NullPointerException when the module was constructed with a null view, so that error
    // surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
