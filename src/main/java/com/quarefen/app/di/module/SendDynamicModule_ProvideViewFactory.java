/*
 * Exposes the view stored in a SendDynamicModule to Dagger; get and the static provideView both
 * end in the module's provideView.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.SendDynamicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendDynamicModule_ProvideViewFactory implements Factory<SendDynamicContract.ISendDynamicView> {
  private final SendDynamicModule module;

  public SendDynamicModule_ProvideViewFactory(SendDynamicModule module) {
    this.module = module;
  }

  @Override
  public SendDynamicContract.ISendDynamicView get() {
    return provideView(module);
  }

  public static SendDynamicModule_ProvideViewFactory create(SendDynamicModule module) {
    return new SendDynamicModule_ProvideViewFactory(module);
  }

  public static SendDynamicContract.ISendDynamicView provideView(SendDynamicModule instance) {
    // A null view from the module makes checkNotNullFromProvides throw a NullPointerException, so
    // null is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
