/*
 * Hands out the NFTHomeContract.INFTHomeView that NFTHomeModule.provideView returns; get() and the
 * static provideView both pass through the same null check.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.NFTHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NFTHomeModule_ProvideViewFactory implements Factory<NFTHomeContract.INFTHomeView> {
  private final NFTHomeModule module;

  public NFTHomeModule_ProvideViewFactory(NFTHomeModule module) {
    this.module = module;
  }

  @Override
  public NFTHomeContract.INFTHomeView get() {
    return provideView(module);
  }

  public static NFTHomeModule_ProvideViewFactory create(NFTHomeModule module) {
    return new NFTHomeModule_ProvideViewFactory(module);
  }

  public static NFTHomeContract.INFTHomeView provideView(NFTHomeModule instance) {
    // A null view from the module surfaces here as a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
