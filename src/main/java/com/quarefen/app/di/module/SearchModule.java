/*
 * Dagger module for the search screen: it returns the view supplied to its constructor and
 * constructs a new SearchModel from the injected ServiceApi on each model request.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.SearchModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.SearchContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {


    private SearchContract.ISearchView mView;

    public SearchModule(SearchContract.ISearchView view){
        this.mView = view;
    }

    @Provides
    public SearchContract.ISearchView provideView(){
        return mView;
    }

    @Provides
    public SearchContract.ISearchModel privodeModel(ServiceApi apiService){
        return new SearchModel(apiService);
    }

}
