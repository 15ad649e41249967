/*
 * Dagger factory for the custom quotes view; get() returns, through the static provideView, the
 * one view reference stored in the CustomQuotesModule.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.CustomQuotesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomQuotesModule_ProvideViewFactory implements Factory<CustomQuotesContract.ICustomQuotesView> {
  private final CustomQuotesModule module;

  public CustomQuotesModule_ProvideViewFactory(CustomQuotesModule module) {
    this.module = module;
  }

  @Override
  public CustomQuotesContract.ICustomQuotesView get() {
    return provideView(module);
  }

  public static CustomQuotesModule_ProvideViewFactory create(CustomQuotesModule module) {
    return new CustomQuotesModule_ProvideViewFactory(module);
  }

  /**
   * A CustomQuotesModule built with a null view makes this throw NullPointerException instead of
   * returning null.
   */
  public static CustomQuotesContract.ICustomQuotesView provideView(CustomQuotesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
