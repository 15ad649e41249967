/*
 * Produces the tag detail model for Dagger by getting a ServiceApi from the provider and passing
 * it to the stored module through the static privodeModel, which also checks the result for null.
 * create builds the factory from a module and a provider.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.TagDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagDetailModule_PrivodeModelFactory implements Factory<TagDetailContract.ITagDetailModel> {
  private final TagDetailModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public TagDetailModule_PrivodeModelFactory(TagDetailModule module,
      Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TagDetailContract.ITagDetailModel get() {
    // Nothing is cached: each get queries the provider and has the module build a new model.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static TagDetailModule_PrivodeModelFactory create(TagDetailModule module,
      Provider<ServiceApi> apiServiceProvider) {
    return new TagDetailModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static TagDetailContract.ITagDetailModel privodeModel(TagDetailModule instance,
      ServiceApi apiService) {
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
