/*
 * Produces CalendarTypeContract.ICalendarTypeModel instances. get pulls a ServiceApi from the
 * provider, passes it to CalendarTypeModule.privodeModel, and fails on a null return.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CalendarTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarTypeModule_PrivodeModelFactory
    implements Factory<CalendarTypeContract.ICalendarTypeModel> {
  private final CalendarTypeModule module;

  /**
   * Consulted on each get and never cached here, so repeated gets may see different ServiceApi
   * instances if the provider supplies them.
   */
  private final Provider<ServiceApi> apiServiceProvider;

  public CalendarTypeModule_PrivodeModelFactory(
      CalendarTypeModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CalendarTypeContract.ICalendarTypeModel get() {
    return privodeModel(module, apiServiceProvider.get());
  }

  public static CalendarTypeModule_PrivodeModelFactory create(
      CalendarTypeModule module, Provider<ServiceApi> apiServiceProvider) {
    return new CalendarTypeModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  /**
   * Static entry point usable without a factory instance. checkNotNullFromProvides throws
   * NullPointerException if privodeModel returns null.
   */
  public static CalendarTypeContract.ICalendarTypeModel privodeModel(CalendarTypeModule instance, ServiceApi apiService) {
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
