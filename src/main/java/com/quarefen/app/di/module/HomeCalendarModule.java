/*
 * Dagger module for the home calendar screen. It hands out the view given to its constructor
 * unchanged and builds the calendar model around the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.HomeCalendarModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.HomeCalendarContract;

import dagger.Provides;

@dagger.Module
public class HomeCalendarModule {

    /**
     * Assigned only in the constructor, so every provideView call returns this same object.
     */
    private HomeCalendarContract.IHomeCalendarView mView;

    public HomeCalendarModule(HomeCalendarContract.IHomeCalendarView view) {
        mView = view;
    }

    @Provides
    public HomeCalendarContract.IHomeCalendarView provideView() {
        return mView;
    }

    @Provides
    public HomeCalendarContract.IHomeCalendarModel privodeModel(ServiceApi apiService) {
        return new HomeCalendarModel(apiService);
    }
}
