/*
 * Dagger module for a range list screen: it returns the view given at construction unchanged, and
 * it builds a new RangeListModel around the injected ServiceApi for each model request.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.RangeListModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.RangeListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RangeListModule {


    private RangeListContract.IRangeListView mView;

    /**
     * The view is stored without a check; a null view fails only when its factory is asked for it.
     */
    public RangeListModule(RangeListContract.IRangeListView view){
        this.mView = view;
    }

    @Provides
    public RangeListContract.IRangeListView provideView(){
        return mView;
    }

    @Provides
    public RangeListContract.IRangeListModel provideModel(ServiceApi apiService){
        return new RangeListModel(apiService);
    }
}
