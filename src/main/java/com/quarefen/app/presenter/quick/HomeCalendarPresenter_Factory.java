/*
 * Supplies HomeCalendarPresenter instances to the injector. It holds providers for the model and
 * view, and get() resolves both on every call, so a new presenter is built each time. Sharing of
 * model or view depends on how those providers are scoped. create() packages providers into a
 * factory, while newInstance() takes ready objects and calls the presenter constructor directly.
 */
package com.quarefen.app.presenter.quick;

import com.quarefen.app.presenter.contract.HomeCalendarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCalendarPresenter_Factory implements Factory<HomeCalendarPresenter> {
  private final Provider<HomeCalendarContract.IHomeCalendarModel> iHomeCalendarModelProvider;

  private final Provider<HomeCalendarContract.IHomeCalendarView> iHomeCalendarViewProvider;

  public HomeCalendarPresenter_Factory(
      Provider<HomeCalendarContract.IHomeCalendarModel> iHomeCalendarModelProvider,
      Provider<HomeCalendarContract.IHomeCalendarView> iHomeCalendarViewProvider) {
    this.iHomeCalendarModelProvider = iHomeCalendarModelProvider;
    this.iHomeCalendarViewProvider = iHomeCalendarViewProvider;
  }

  @Override
  public HomeCalendarPresenter get() {
    return newInstance(iHomeCalendarModelProvider.get(), iHomeCalendarViewProvider.get());
  }

  public static HomeCalendarPresenter_Factory create(
      Provider<HomeCalendarContract.IHomeCalendarModel> iHomeCalendarModelProvider,
      Provider<HomeCalendarContract.IHomeCalendarView> iHomeCalendarViewProvider) {
    return new HomeCalendarPresenter_Factory(iHomeCalendarModelProvider, iHomeCalendarViewProvider);
  }

  public static HomeCalendarPresenter newInstance(
      HomeCalendarContract.IHomeCalendarModel iHomeCalendarModel,
      HomeCalendarContract.IHomeCalendarView iHomeCalendarView) {
    return new HomeCalendarPresenter(iHomeCalendarModel, iHomeCalendarView);
  }
}
