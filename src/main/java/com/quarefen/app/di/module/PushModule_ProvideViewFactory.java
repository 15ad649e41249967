/*
 * Returns the IPushView kept by a PushModule, so each get() call yields the same object the module
 * was built with.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.PushContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushModule_ProvideViewFactory implements Factory<PushContract.IPushView> {
  private final PushModule module;

  public PushModule_ProvideViewFactory(PushModule module) {
    this.module = module;
  }

  @Override
  public PushContract.IPushView get() {
    return provideView(module);
  }

  public static PushModule_ProvideViewFactory create(PushModule module) {
    return new PushModule_ProvideViewFactory(module);
  }

  public static PushContract.IPushView provideView(PushModule instance) {
    // A null view stored in the module fails here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
