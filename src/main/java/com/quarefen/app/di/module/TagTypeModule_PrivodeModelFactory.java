/*
 * Supplies a TagTypeContract.ITagTypeModel on demand: get pulls a ServiceApi from the stored
 * provider and hands it to TagTypeModule.privodeModel, asking both again on every call with no
 * caching here.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.TagTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagTypeModule_PrivodeModelFactory
    implements Factory<TagTypeContract.ITagTypeModel> {
  private final TagTypeModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public TagTypeModule_PrivodeModelFactory(
      TagTypeModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TagTypeContract.ITagTypeModel get() {
    return privodeModel(module, apiServiceProvider.get());
  }

  public static TagTypeModule_PrivodeModelFactory create(
      TagTypeModule module, Provider<ServiceApi> apiServiceProvider) {
    return new TagTypeModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static TagTypeContract.ITagTypeModel privodeModel(
      TagTypeModule instance, ServiceApi apiService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing model fails here instead of in later callers.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
