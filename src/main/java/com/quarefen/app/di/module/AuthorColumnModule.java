/*
 * Supplies the author-column view passed in at construction and builds the matching model from the
 * ServiceApi that the object graph provides.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.AuthorColumnModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.AuthorColumnContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AuthorColumnModule {
    private AuthorColumnContract.IAuthorColumnView mView;

    public AuthorColumnModule(AuthorColumnContract.IAuthorColumnView view) {
        this.mView = view;
    }

    @Provides
    public AuthorColumnContract.IAuthorColumnView provideView() {
        return mView;
    }

    /**
     * Unscoped, so every request for the model creates a fresh AuthorColumnModel around the
     * ServiceApi that Dagger supplies.
     */
    @Provides
    public AuthorColumnContract.IAuthorColumnModel provideModel(ServiceApi serviceApi) {
        return new AuthorColumnModel(serviceApi);
    }
}
