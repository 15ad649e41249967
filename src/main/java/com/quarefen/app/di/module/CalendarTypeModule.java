/*
 * Dagger module for the CalendarTypeContract pair. provideView returns the view given to the
 * constructor, and privodeModel wraps the injected ServiceApi in a new CalendarTypeModel on every
 * call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.CalendarTypeModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CalendarTypeContract;

import dagger.Provides;

@dagger.Module
public class CalendarTypeModule {
    private CalendarTypeContract.ICalendarTypeView mView;

    public CalendarTypeModule(CalendarTypeContract.ICalendarTypeView view) {
        mView = view;
    }

    @Provides
    public CalendarTypeContract.ICalendarTypeView provideView() {
        return mView;
    }

    @Provides
    public CalendarTypeContract.ICalendarTypeModel privodeModel(ServiceApi api) {
        return new CalendarTypeModel(api);
    }
}
