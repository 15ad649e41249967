/*
 * Builds the presenter for HomeCalendarFragment and puts it into the fragment. The required
 * HomeCalendarModule and AppComponent arrive through the Builder and are held unchanged for the
 * component's lifetime. inject pulls the API service from the AppComponent and passes it with the
 * module to the privodeModel factory to get the model. It adds the module's view and hands the new
 * presenter to the lazy base fragment's members injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.HomeCalendarModule;
import com.quarefen.app.di.module.HomeCalendarModule_PrivodeModelFactory;
import com.quarefen.app.di.module.HomeCalendarModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.HomeCalendarContract;
import com.quarefen.app.presenter.quick.HomeCalendarPresenter;
import com.quarefen.app.view.quick.fragment.HomeCalendarFragment;

import dagger.internal.Preconditions;

public final class DaggerHomeCalendarComponent implements HomeCalendarComponent {
  private final HomeCalendarModule homeCalendarModule;

  private final AppComponent appComponent;

  private DaggerHomeCalendarComponent(HomeCalendarModule homeCalendarModuleParam, AppComponent appComponentParam) {
    this.homeCalendarModule = homeCalendarModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private HomeCalendarContract.IHomeCalendarModel iHomeCalendarModel() {
    // Runs on every injection; if the AppComponent returns a null API service,
    // checkNotNullFromComponent throws NullPointerException at this point.
    return HomeCalendarModule_PrivodeModelFactory.privodeModel(homeCalendarModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private HomeCalendarPresenter homeCalendarPresenter() {
    return new HomeCalendarPresenter(iHomeCalendarModel(), HomeCalendarModule_ProvideViewFactory.provideView(homeCalendarModule));
  }

  @Override
  public void inject(HomeCalendarFragment homeCalendarFragment) {
    injectHomeCalendarFragment(homeCalendarFragment);
  }

  private HomeCalendarFragment injectHomeCalendarFragment(HomeCalendarFragment instance) {
    // Because the presenter method is not cached, injecting the same fragment twice replaces its
    // presenter with a brand-new one.
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, homeCalendarPresenter());
    return instance;
  }

  public static final class Builder {
    private HomeCalendarModule homeCalendarModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeCalendarModule(HomeCalendarModule homeCalendarModule) {
      this.homeCalendarModule = Preconditions.checkNotNull(homeCalendarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeCalendarComponent build() {
      // Fails with IllegalStateException if the module or the AppComponent was never set; null
      // arguments are already refused by the setters with NullPointerException.
      Preconditions.checkBuilderRequirement(homeCalendarModule, HomeCalendarModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeCalendarComponent(homeCalendarModule, appComponent);
    }
  }
}
