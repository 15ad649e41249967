/*
 * Supplies a CalendarTypeFragment with its CalendarTypePresenter. The Builder takes a
 * CalendarTypeModule and an AppComponent. On inject, the module's model factory receives the
 * AppComponent's API service, the module's view factory supplies the view, and the new presenter
 * is written through the lazy base-fragment injector. This fragment derives from the lazy base
 * class, unlike the other fragments that use the plain one. A new model and presenter are made for
 * every inject call.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.CalendarTypeModule;
import com.quarefen.app.di.module.CalendarTypeModule_PrivodeModelFactory;
import com.quarefen.app.di.module.CalendarTypeModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.CalendarTypeContract;
import com.quarefen.app.presenter.quick.CalendarTypePresenter;
import com.quarefen.app.view.quick.fragment.CalendarTypeFragment;

import dagger.internal.Preconditions;

public final class DaggerCalendarTypeComponent implements CalendarTypeComponent {
  private final CalendarTypeModule calendarTypeModule;

  private final AppComponent appComponent;

  private DaggerCalendarTypeComponent(CalendarTypeModule calendarTypeModule,
      AppComponent appComponent) {
    this.calendarTypeModule = calendarTypeModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CalendarTypeContract.ICalendarTypeModel iCalendarTypeModel() {
    // The factory name privodeModel is used exactly as the module factory declares it. A null API
    // service from AppComponent throws a NullPointerException here.
    return CalendarTypeModule_PrivodeModelFactory.privodeModel(calendarTypeModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private CalendarTypePresenter calendarTypePresenter() {
    // The view and model come from the single module instance held since build(), so they share
    // whatever state that module carries.
    return new CalendarTypePresenter(iCalendarTypeModel(), CalendarTypeModule_ProvideViewFactory.provideView(calendarTypeModule));
  }

  @Override
  public void inject(CalendarTypeFragment calendarTypeFragment) {
    injectCalendarTypeFragment(calendarTypeFragment);
  }

  private CalendarTypeFragment injectCalendarTypeFragment(CalendarTypeFragment instance) {
    // The field is set through NewLazyBaseFragment's injector. Switching the fragment to another
    // base class would also require this call to change.
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, calendarTypePresenter());
    return instance;
  }

  public static final class Builder {
    private CalendarTypeModule calendarTypeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module makes this setter throw at once.
     */
    public Builder calendarTypeModule(CalendarTypeModule calendarTypeModule) {
      this.calendarTypeModule = Preconditions.checkNotNull(calendarTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for any requirement that was never supplied. Otherwise it
     * returns a component holding the two stored objects.
     */
    public CalendarTypeComponent build() {
      Preconditions.checkBuilderRequirement(calendarTypeModule, CalendarTypeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCalendarTypeComponent(calendarTypeModule, appComponent);
    }
  }
}
