/*
 * Hands out the view held by NFTMoudleListModule; since provideView returns the module's stored
 * field, every get() yields the same object that was passed to the module's constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.NFTMoudleListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NFTMoudleListModule_ProvideViewFactory implements Factory<NFTMoudleListContract.INFTMoudleListView> {
  private final NFTMoudleListModule module;

  public NFTMoudleListModule_ProvideViewFactory(NFTMoudleListModule module) {
    this.module = module;
  }

  @Override
  public NFTMoudleListContract.INFTMoudleListView get() {
    return provideView(module);
  }

  public static NFTMoudleListModule_ProvideViewFactory create(NFTMoudleListModule module) {
    return new NFTMoudleListModule_ProvideViewFactory(module);
  }

  public static NFTMoudleListContract.INFTMoudleListView provideView(NFTMoudleListModule instance) {
    // If the module was built with a null view, this throws NullPointerException on the first
    // request.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
