/*
 * Gives Dagger the calendar view held by HomeCalendarModule. Both get and the static provideView
 * read it through module.provideView.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.HomeCalendarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeCalendarModule_ProvideViewFactory implements Factory<HomeCalendarContract.IHomeCalendarView> {
  private final HomeCalendarModule module;

  public HomeCalendarModule_ProvideViewFactory(HomeCalendarModule module) {
    this.module = module;
  }

  @Override
  public HomeCalendarContract.IHomeCalendarView get() {
    return provideView(module);
  }

  public static HomeCalendarModule_ProvideViewFactory create(HomeCalendarModule module) {
    return new HomeCalendarModule_ProvideViewFactory(module);
  }

  public static HomeCalendarContract.IHomeCalendarView provideView(HomeCalendarModule module) {
    // The module returns the view passed to its constructor. A null view given there therefore
    // surfaces here as a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
