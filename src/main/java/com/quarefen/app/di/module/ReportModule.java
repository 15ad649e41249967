/*
 * Dagger module for the report screen: it returns the view given to its constructor and creates a
 * new ReportModel around the injected ServiceApi for every model request.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ReportModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ReportContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportModule {


    private ReportContract.IReportView mView;

    public ReportModule(ReportContract.IReportView view){
        this.mView = view;
    }

    @Provides
    public ReportContract.IReportView provideView(){
        return mView;
    }

    @Provides
    public ReportContract.IReportModel privodeModel(ServiceApi apiService){
        return new ReportModel(apiService);
    }

}
