/*
 * Gives Dagger the industry info view held by IndustryInfoModule. Both get and the static
 * provideView read it through module.provideView.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.IndustryInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndustryInfoModule_ProvideViewFactory implements Factory<IndustryInfoContract.IIndustryInfoView> {
  private final IndustryInfoModule module;

  public IndustryInfoModule_ProvideViewFactory(IndustryInfoModule module) {
    this.module = module;
  }

  @Override
  public IndustryInfoContract.IIndustryInfoView get() {
    return provideView(module);
  }

  public static IndustryInfoModule_ProvideViewFactory create(IndustryInfoModule module) {
    return new IndustryInfoModule_ProvideViewFactory(module);
  }

  public static IndustryInfoContract.IIndustryInfoView provideView(IndustryInfoModule module) {
    // provideView returns the constructor argument unchanged, so a null view given to the module
    // fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
