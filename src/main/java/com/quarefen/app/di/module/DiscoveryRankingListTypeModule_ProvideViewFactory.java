/*
 * Exposes the ranking-list-type view stored in a DiscoveryRankingListTypeModule as a Dagger
 * Factory. get() delegates to the static provideView, which reads the module's view and throws if
 * it is null. Because the module holds a single view, each call returns that same object.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.DiscoveryRankingListTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoveryRankingListTypeModule_ProvideViewFactory implements Factory<DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeView> {
    private final DiscoveryRankingListTypeModule module;

    public DiscoveryRankingListTypeModule_ProvideViewFactory(DiscoveryRankingListTypeModule module) {
        this.module = module;
    }

    @Override
    public DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeView get() {
        return provideView(module);
    }

    /**
     * This static creator is equivalent to the constructor and does no checking of the module
     * argument itself.
     */
    public static DiscoveryRankingListTypeModule_ProvideViewFactory create(DiscoveryRankingListTypeModule module) {
        return new DiscoveryRankingListTypeModule_ProvideViewFactory(module);
    }

    public static DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeView provideView(DiscoveryRankingListTypeModule module) {
        // A null view surfaces here as a NullPointerException on the first get().
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
