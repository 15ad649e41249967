/*
 * Supplies TagContract.ITagModel instances by passing a ServiceApi, taken from the stored
 * provider, to the module's privodeModel on every get(). The module and provider are fixed at
 * construction, and create() is only a static shortcut to the constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.TagContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagModule_PrivodeModelFactory implements Factory<TagContract.ITagModel> {
    private final TagModule module;

    private final Provider<ServiceApi> apiServiceProvider;

    public TagModule_PrivodeModelFactory(TagModule module, Provider<ServiceApi> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public TagContract.ITagModel get() {
        // Nothing is cached here, so each get() asks the provider and the module again.
        TagContract.ITagModel model = module.privodeModel(apiServiceProvider.get());
        // A null from the module is turned into an immediate NullPointerException, so a caller
        // never receives a null model.
        if (model == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return model;
    }

    public static Factory<TagContract.ITagModel> create(TagModule module, Provider<ServiceApi> apiServiceProvider) {
        return new TagModule_PrivodeModelFactory(module, apiServiceProvider);
    }
}
