/*
 * Hands Dagger the system message view held by a SystemMessageModule. get and create both lead to
 * the static provideView, which reads it from the module.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.SystemMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemMessageModule_ProvideViewFactory implements Factory<SystemMessageContract.ISystemMessageView> {
  private final SystemMessageModule module;

  public SystemMessageModule_ProvideViewFactory(SystemMessageModule module) {
    this.module = module;
  }

  @Override
  public SystemMessageContract.ISystemMessageView get() {
    return provideView(module);
  }

  public static SystemMessageModule_ProvideViewFactory create(SystemMessageModule module) {
    return new SystemMessageModule_ProvideViewFactory(module);
  }

  public static SystemMessageContract.ISystemMessageView provideView(SystemMessageModule instance) {
    // A null view triggers a NullPointerException from checkNotNullFromProvides rather than a null
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
