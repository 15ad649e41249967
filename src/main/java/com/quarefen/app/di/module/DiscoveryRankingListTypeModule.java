/*
 * Dagger module for the ranking-list-type screen. It returns the view given to its constructor and
 * wraps the injected ServiceApi in a new DiscoveryRankingListTypeModel on each provision.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.DiscoveryRankingListTypeModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DiscoveryRankingListTypeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DiscoveryRankingListTypeModule {
    /**
     * This is set once in the constructor and never replaced. A null here is not rejected by this
     * class; it only fails when the view factory reads it.
     */
    private DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeView mView;

    public DiscoveryRankingListTypeModule(DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeView view) {
        this.mView = view;
    }

    @Provides
    public DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeView provideView() {
        return mView;
    }

    @Provides
    public DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeModel provideModel(ServiceApi serviceApi) {
        return new DiscoveryRankingListTypeModel(serviceApi);
    }
}
