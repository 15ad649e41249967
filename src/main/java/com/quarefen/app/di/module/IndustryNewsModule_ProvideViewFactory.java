/*
 * Supplies the industry-news view to the injection graph by handing the held IndustryNewsModule to
 * the static provideView, which returns whatever the module's provideView returns.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.IndustryNewsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndustryNewsModule_ProvideViewFactory implements Factory<IndustryNewsContract.IIndustryNewsView> {
  private final IndustryNewsModule module;

  public IndustryNewsModule_ProvideViewFactory(IndustryNewsModule module) {
    this.module = module;
  }

  @Override
  public IndustryNewsContract.IIndustryNewsView get() {
    return provideView(module);
  }

  public static IndustryNewsModule_ProvideViewFactory create(IndustryNewsModule module) {
    return new IndustryNewsModule_ProvideViewFactory(module);
  }

  /**
   * A null view from the module fails here with NullPointerException instead of reaching an
   * injection site.
   */
  public static IndustryNewsContract.IIndustryNewsView provideView(IndustryNewsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
