/*
 * Dagger module for the custom quotes screen that returns the view given at construction and
 * builds a new CustomQuotesModel around the injected ServiceApi each time privodeModel runs.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.CustomQuotesModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CustomQuotesContract;

import dagger.Provides;

@dagger.Module
public class CustomQuotesModule {
    private CustomQuotesContract.ICustomQuotesView mView;

    public CustomQuotesModule(CustomQuotesContract.ICustomQuotesView mView) {
        this.mView = mView;
    }

    @Provides
    public CustomQuotesContract.ICustomQuotesView provideView() {
        return mView;
    }

    @Provides
    public CustomQuotesContract.ICustomQuotesModel privodeModel(ServiceApi apiService) {
        return new CustomQuotesModel(apiService);
    }
}
