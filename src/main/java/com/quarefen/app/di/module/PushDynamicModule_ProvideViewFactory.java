/*
 * Returns the IPushDynamicView stored in a PushDynamicModule; repeated get() calls all yield that
 * same instance.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.PushDynamicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushDynamicModule_ProvideViewFactory
    implements Factory<PushDynamicContract.IPushDynamicView> {
  private final PushDynamicModule module;

  public PushDynamicModule_ProvideViewFactory(PushDynamicModule module) {
    this.module = module;
  }

  @Override
  public PushDynamicContract.IPushDynamicView get() {
    return provideView(module);
  }

  public static PushDynamicModule_ProvideViewFactory create(PushDynamicModule module) {
    return new PushDynamicModule_ProvideViewFactory(module);
  }

  public static PushDynamicContract.IPushDynamicView provideView(PushDynamicModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module was constructed with a
    // null view, so the failure surfaces on first request.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
