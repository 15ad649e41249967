/*
 * Dagger Factory for MySignContract.IMySignView, returning the view held by MySignModule through
 * provideView on every get().
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.MySignContract;

import dagger.internal.Factory;

public final class MySignModule_ProvideViewFactory implements Factory<MySignContract.IMySignView> {
  private final MySignModule module;

  public MySignModule_ProvideViewFactory(MySignModule module) {
  
    this.module = module;
  }

  @Override

  public MySignContract.IMySignView get() {  
    MySignContract.IMySignView provided = module.provideView();
    // A null view passed to the MySignModule constructor surfaces here as NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Thin static wrapper over the constructor.
   */
  public static Factory<MySignContract.IMySignView> create(MySignModule module) {  
    return new MySignModule_ProvideViewFactory(module);
  }
}
