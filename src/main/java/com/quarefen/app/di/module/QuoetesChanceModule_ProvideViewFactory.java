/*
 * Returns the IQuotesChanceView held by a QuoetesChanceModule, so each get() call yields the same
 * object the module was given.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.QuotesChanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuoetesChanceModule_ProvideViewFactory
    implements Factory<QuotesChanceContract.IQuotesChanceView> {
  private final QuoetesChanceModule module;

  public QuoetesChanceModule_ProvideViewFactory(QuoetesChanceModule module) {
    this.module = module;
  }

  @Override
  public QuotesChanceContract.IQuotesChanceView get() {
    return provideView(module);
  }

  public static QuoetesChanceModule_ProvideViewFactory create(QuoetesChanceModule module) {
    return new QuoetesChanceModule_ProvideViewFactory(module);
  }

  public static QuotesChanceContract.IQuotesChanceView provideView(QuoetesChanceModule instance) {
    // If the module holds a null view, checkNotNullFromProvides throws a NullPointerException here
    // rather than letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
