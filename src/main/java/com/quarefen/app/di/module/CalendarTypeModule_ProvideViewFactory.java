/*
 * Wraps CalendarTypeModule.provideView in a Factory, so every get returns the single view instance
 * the module was constructed with.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.CalendarTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarTypeModule_ProvideViewFactory
    implements Factory<CalendarTypeContract.ICalendarTypeView> {
  private final CalendarTypeModule module;

  public CalendarTypeModule_ProvideViewFactory(CalendarTypeModule module) {
    this.module = module;
  }

  @Override
  public CalendarTypeContract.ICalendarTypeView get() {
    return provideView(module);
  }

  public static CalendarTypeModule_ProvideViewFactory create(CalendarTypeModule module) {
    return new CalendarTypeModule_ProvideViewFactory(module);
  }

  /**
   * Null-checks the module's view. A module built with a null view throws NullPointerException
   * here when the view is injected, not at its first use.
   */
  public static CalendarTypeContract.ICalendarTypeView provideView(CalendarTypeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
