/*
 * Lets Dagger obtain the NFT detail model: get() takes a ServiceApi from the stored provider and
 * hands it to NFTDetailModule.privodeModel, which constructs a new NFTDetailModel, so no model
 * instance is reused.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NFTDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NFTDetailModule_PrivodeModelFactory implements Factory<NFTDetailContract.INFTDetailModel> {
  private final NFTDetailModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public NFTDetailModule_PrivodeModelFactory(NFTDetailModule module,
      Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NFTDetailContract.INFTDetailModel get() {
    // Calling the provider per request defers ServiceApi resolution until a model is actually
    // needed.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static NFTDetailModule_PrivodeModelFactory create(NFTDetailModule module,
      Provider<ServiceApi> apiServiceProvider) {
    return new NFTDetailModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static NFTDetailContract.INFTDetailModel privodeModel(NFTDetailModule instance,
      ServiceApi apiService) {
    // A null model from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
