/*
 * Dagger Factory for OtherContract.IOtherView that returns the view held by OtherModule via
 * provideView on each get().
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.OtherContract;

import dagger.internal.Factory;

public final class OtherModule_ProvideViewFactory implements Factory<OtherContract.IOtherView> {
  private final OtherModule module;

  public OtherModule_ProvideViewFactory(OtherModule module) {
  
    this.module = module;
  }

  @Override

  public OtherContract.IOtherView get() {  
    OtherContract.IOtherView provided = module.provideView();
    // A null view given to the OtherModule constructor is reported here as NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static wrapper around the constructor.
   */
  public static Factory<OtherContract.IOtherView> create(OtherModule module) {  
    return new OtherModule_ProvideViewFactory(module);
  }
}
