/*
 * Supplies the capital-flow view by returning CapitalFlowModule.provideView, which is the single
 * view object the module received in its constructor, so every get() returns that same instance.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.CapitalFlowContract;

import dagger.internal.Factory;

public final class CapitalFlowModule_ProvideViewFactory implements Factory<CapitalFlowContract.ICapitalFlowView> {
  private final CapitalFlowModule module;

  public CapitalFlowModule_ProvideViewFactory(CapitalFlowModule module) {
    this.module = module;
  }

  @Override
  public CapitalFlowContract.ICapitalFlowView get() {
    CapitalFlowContract.ICapitalFlowView provided = module.provideView();
    // A module constructed with a null view throws here on the first get() call.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CapitalFlowContract.ICapitalFlowView> create(CapitalFlowModule module) {
    return new CapitalFlowModule_ProvideViewFactory(module);
  }
}
