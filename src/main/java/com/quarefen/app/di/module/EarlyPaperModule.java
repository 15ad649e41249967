/*
 * Dagger module for the early-paper screen. It returns the view fixed at construction and builds a
 * new EarlyPaperModel on the injected ServiceApi for each request.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.EarlyPaperModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.EarlyPaperContract;

import dagger.Module;
import dagger.Provides;

@Module
public class EarlyPaperModule {
    /**
     * provideView returns this as is; nothing in the module replaces it after construction.
     */
    private EarlyPaperContract.IEarlyPaperView mView;

    public EarlyPaperModule(EarlyPaperContract.IEarlyPaperView iEarlyPaperView) {
        this.mView = iEarlyPaperView;
    }

    @Provides
    public EarlyPaperContract.IEarlyPaperView provideView() {
        return mView;
    }

    @Provides
    public EarlyPaperContract.IEarlyPaperModel privodeModel(ServiceApi serviceApi) {
        return new EarlyPaperModel(serviceApi);
    }
}
