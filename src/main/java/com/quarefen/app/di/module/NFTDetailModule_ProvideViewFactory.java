/*
 * Lets Dagger obtain the NFT detail view by delegating each get() to NFTDetailModule.provideView,
 * which returns the view stored when the module was constructed.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.NFTDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NFTDetailModule_ProvideViewFactory implements Factory<NFTDetailContract.INFTDetailView> {
  private final NFTDetailModule module;

  public NFTDetailModule_ProvideViewFactory(NFTDetailModule module) {
    this.module = module;
  }

  @Override
  public NFTDetailContract.INFTDetailView get() {
    return provideView(module);
  }

  public static NFTDetailModule_ProvideViewFactory create(NFTDetailModule module) {
    return new NFTDetailModule_ProvideViewFactory(module);
  }

  public static NFTDetailContract.INFTDetailView provideView(NFTDetailModule instance) {
    // If that stored view is null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
