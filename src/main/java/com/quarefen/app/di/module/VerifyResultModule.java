/*
 * Dagger module that returns the IVerifyResultView given at construction and builds a
 * VerifyResultModel around the ServiceApi supplied by the graph.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.VerifyResultModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.VerifyResultContract;

import dagger.Provides;

@dagger.Module
public class VerifyResultModule {

    /**
     * Stored unchanged; if null, VerifyResultModule_ProvideViewFactory.get() throws on each call.
     */
    private VerifyResultContract.IVerifyResultView mView;

    public VerifyResultModule(VerifyResultContract.IVerifyResultView view) {
        mView = view;
    }

    @Provides
    public VerifyResultContract.IVerifyResultView provideView() {
        return mView;
    }

    @Provides
    public VerifyResultContract.IVerifyResultModel provideModel(ServiceApi apiService) {
        return new VerifyResultModel(apiService);
    }

}
