/*
 * Hands out the ITwitterQuickView stored in a TwitterQuickModule. Each get() returns the same
 * object the module was constructed with, because provideView() just returns its field.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.TwitterQuickContract;

import dagger.internal.Factory;

public final class TwitterQuickModule_ProvideViewFactory implements Factory<TwitterQuickContract.ITwitterQuickView> {
    private final TwitterQuickModule module;

    public TwitterQuickModule_ProvideViewFactory(TwitterQuickModule module) {
        this.module = module;
    }

    @Override
    public TwitterQuickContract.ITwitterQuickView get() {
        // Reads the module's field directly, so every call returns the same view instance.
        TwitterQuickContract.ITwitterQuickView view = module.provideView();
        // A module built with a null view makes this throw on every call.
        if (view == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return view;
    }

    public static Factory<TwitterQuickContract.ITwitterQuickView> create(TwitterQuickModule module) {
        return new TwitterQuickModule_ProvideViewFactory(module);
    }
}
