/*
 * Supplies the NewQuotes view to Dagger by calling the module's provideView method and rejecting a
 * null result; no other dependencies are needed.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.NewQuotesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewQuotesModule_ProvideViewFactory
    implements Factory<NewQuotesContract.INewQuotesView> {
  private final NewQuotesModule module;

  public NewQuotesModule_ProvideViewFactory(NewQuotesModule module) {
    this.module = module;
  }

  @Override
  public NewQuotesContract.INewQuotesView get() {
    return provideView(module);
  }

  public static NewQuotesModule_ProvideViewFactory create(NewQuotesModule module) {
    return new NewQuotesModule_ProvideViewFactory(module);
  }

  public static NewQuotesContract.INewQuotesView provideView(
      NewQuotesModule instance) {
    // The module is asked on every get(); a null view raises NullPointerException here instead of
    // reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
