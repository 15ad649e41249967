/*
 * Supplies the view and model for the NewQuotes contract: provideView returns the view passed to
 * the constructor, while provideModel wraps the injected ServiceApi in a new NewQuotesModel on
 * every call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.NewQuotesModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewQuotesContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NewQuotesModule {

    private NewQuotesContract.INewQuotesView mView;

    /**
     * A null view is stored as-is; nothing in this class checks it.
     */
    public NewQuotesModule(NewQuotesContract.INewQuotesView mView) {
        this.mView = mView;
    }

    @Provides
    public NewQuotesContract.INewQuotesView provideView() {
        return mView;
    }

    @Provides
    public NewQuotesContract.INewQuotesModel provideModel(ServiceApi mServiceApi) {
        return new NewQuotesModel(mServiceApi);
    }
}
