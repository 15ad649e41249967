/*
 * Dagger module for the square detail view and model. provideView returns the view given to the
 * constructor, and privodeModel wraps the injected ServiceApi in a SquareDetailModel.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.SquareDetailModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.SquareDetailContract;

import dagger.Provides;

@dagger.Module
public class SquareDetailModule {
    private SquareDetailContract.ISquareDetailView mView;

    public SquareDetailModule(SquareDetailContract.ISquareDetailView view){
        mView = view;
    }
    @Provides
    public SquareDetailContract.ISquareDetailView provideView() {
        return mView;
    }

    /**
     * A new model is built on each call.
     */
    @Provides
    public SquareDetailContract.ISquareDetailModel privodeModel(ServiceApi apiService) {
        return new SquareDetailModel(apiService);
    }
}
