/*
 * Produces TwitterQuickContract.ITwitterQuickModel values by pairing a TwitterQuickModule with a
 * ServiceApi provider. On each get() it asks the provider for a ServiceApi and passes it to the
 * module's privodeModel, which builds a new TwitterQuickModel. The result is checked for null
 * before it is returned.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.TwitterQuickContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwitterQuickModule_PrivodeModelFactory implements Factory<TwitterQuickContract.ITwitterQuickModel> {
    private final TwitterQuickModule module;

    private final Provider<ServiceApi> apiServiceProvider;

    public TwitterQuickModule_PrivodeModelFactory(TwitterQuickModule module, Provider<ServiceApi> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public TwitterQuickContract.ITwitterQuickModel get() {
        // Because privodeModel uses new, two get() calls yield two distinct model objects.
        TwitterQuickContract.ITwitterQuickModel model = module.privodeModel(apiServiceProvider.get());
        // The module shown never returns null, but the check still turns any null into a
        // NullPointerException at this point.
        if (model == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return model;
    }

    /**
     * Equivalent to the public constructor; it only returns a new factory around the same
     * arguments.
     */
    public static Factory<TwitterQuickContract.ITwitterQuickModel> create(TwitterQuickModule module, Provider<ServiceApi> apiServiceProvider) {
        return new TwitterQuickModule_PrivodeModelFactory(module, apiServiceProvider);
    }
}
