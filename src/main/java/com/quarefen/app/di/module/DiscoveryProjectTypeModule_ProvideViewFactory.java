/*
 * Hands the project-type view held by a DiscoveryProjectTypeModule to Dagger. get() forwards to
 * the static provideView, which asks the module for its view and refuses a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.DiscoveryProjectTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoveryProjectTypeModule_ProvideViewFactory implements Factory<DiscoveryProjectTypeContract.IDiscoveryProjectTypeView> {
    /**
     * This is the only state. Each get() reads the view from this module again instead of keeping
     * its own copy.
     */
    private final DiscoveryProjectTypeModule module;

    public DiscoveryProjectTypeModule_ProvideViewFactory(DiscoveryProjectTypeModule module) {
        this.module = module;
    }

    @Override
    public DiscoveryProjectTypeContract.IDiscoveryProjectTypeView get() {
        return provideView(module);
    }

    public static DiscoveryProjectTypeModule_ProvideViewFactory create(DiscoveryProjectTypeModule module) {
        return new DiscoveryProjectTypeModule_ProvideViewFactory(module);
    }

    public static DiscoveryProjectTypeContract.IDiscoveryProjectTypeView provideView(DiscoveryProjectTypeModule module) {
        // A null view from the module becomes a NullPointerException here rather than being
        // injected.
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
