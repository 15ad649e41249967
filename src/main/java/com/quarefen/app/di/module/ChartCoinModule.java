/*
 * Dagger module for ChartCoinContract. provideView returns the view passed in at construction
 * unchanged, while provideModel creates a new ChartCoinModel around the ServiceApi it receives.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ChartCoinModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChartCoinContract;

import dagger.Provides;

@dagger.Module
public class ChartCoinModule {
    private ChartCoinContract.IChartCoinView mView;

    public ChartCoinModule(ChartCoinContract.IChartCoinView view){
        mView = view;
    }

    @Provides
    public ChartCoinContract.IChartCoinView provideView(){
        return mView;
    }

    @Provides
    public ChartCoinContract.IChartCoinModel provideModel(ServiceApi api){
        return new ChartCoinModel(api);
    }
}
