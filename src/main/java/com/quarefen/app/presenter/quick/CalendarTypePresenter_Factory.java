/*
 * Builds CalendarTypePresenter instances for dependency injection. It pulls a model and a view
 * from two providers and passes them to the presenter's constructor. get() asks both providers
 * again on each call, so whether presenters share a model or view depends on how those providers
 * are scoped. create() wraps a pair of providers in a factory, and newInstance() builds a
 * presenter directly from objects that are already resolved.
 */
package com.quarefen.app.presenter.quick;

import com.quarefen.app.presenter.contract.CalendarTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarTypePresenter_Factory implements Factory<CalendarTypePresenter> {
  private final Provider<CalendarTypeContract.ICalendarTypeModel> iCalendarTypeModelProvider;

  private final Provider<CalendarTypeContract.ICalendarTypeView> iCalendarTypeViewProvider;

  public CalendarTypePresenter_Factory(
      Provider<CalendarTypeContract.ICalendarTypeModel> iCalendarTypeModelProvider,
      Provider<CalendarTypeContract.ICalendarTypeView> iCalendarTypeViewProvider) {
    this.iCalendarTypeModelProvider = iCalendarTypeModelProvider;
    this.iCalendarTypeViewProvider = iCalendarTypeViewProvider;
  }

  @Override
  public CalendarTypePresenter get() {
    return newInstance(iCalendarTypeModelProvider.get(), iCalendarTypeViewProvider.get());
  }

  public static CalendarTypePresenter_Factory create(
      Provider<CalendarTypeContract.ICalendarTypeModel> iCalendarTypeModelProvider,
      Provider<CalendarTypeContract.ICalendarTypeView> iCalendarTypeViewProvider) {
    return new CalendarTypePresenter_Factory(iCalendarTypeModelProvider, iCalendarTypeViewProvider);
  }

  public static CalendarTypePresenter newInstance(
      CalendarTypeContract.ICalendarTypeModel iCalendarTypeModel,
      CalendarTypeContract.ICalendarTypeView iCalendarTypeView) {
    return new CalendarTypePresenter(iCalendarTypeModel, iCalendarTypeView);
  }
}
