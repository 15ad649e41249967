/*
 * Links UserSignActivity to a MySignPresenter. The Builder needs a MySignModule and an
 * AppComponent. initialize threads the AppComponent's ServiceApi into the module's model factory,
 * combines that with the module's view factory in MySignPresenter_Factory, and wraps the presenter
 * provider in the NewBaseActivity injector. inject() runs that injector on each activity passed
 * in.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.MySignModule;
import com.quarefen.app.di.module.MySignModule_ProvideModelFactory;
import com.quarefen.app.di.module.MySignModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MySignContract;
import com.quarefen.app.presenter.me.MySignPresenter;
import com.quarefen.app.presenter.me.MySignPresenter_Factory;
import com.quarefen.app.view.me.UserSignActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerMySignComponent implements MySignComponent {
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<MySignContract.IMySignModel> provideModelProvider;

  private Provider<MySignContract.IMySignView> provideViewProvider;

  private Provider<MySignPresenter> mySignPresenterProvider;

  private MembersInjector<NewBaseActivity<MySignPresenter>> newBaseActivityMembersInjector;

  private MembersInjector<UserSignActivity> userSignActivityMembersInjector;

  private DaggerMySignComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() calls getApiService() on the AppComponent taken from the builder, and a null
    // service throws NullPointerException right there.
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public ServiceApi get() {
            ServiceApi apiService = appComponent.getApiService();
            if (apiService == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };

    // Must come after getApiServiceProvider and before the presenter provider, because create
    // reads each field's value at this point.
    this.provideModelProvider =
        MySignModule_ProvideModelFactory.create(builder.mySignModule, getApiServiceProvider);

    this.provideViewProvider = MySignModule_ProvideViewFactory.create(builder.mySignModule);

    // The noOp injector leaves the presenter's fields untouched, so only the model and view
    // providers shape it.
    this.mySignPresenterProvider =
        MySignPresenter_Factory.create(
            MembersInjectors.<MySignPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.newBaseActivityMembersInjector =
        NewBaseActivity_MembersInjector.create(
            mySignPresenterProvider);

    // The method reference routes UserSignActivity through NewBaseActivity's injector, so only the
    // members that injector sets are filled.
    this.userSignActivityMembersInjector =
        newBaseActivityMembersInjector::injectMembers;
  }

  @Override
  public void inject(UserSignActivity activity) {
    userSignActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MySignModule mySignModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * mySignModule is checked first, so an empty builder reports "mySignModule must be set". Both
     * values must be given before the component is created.
     */
    public MySignComponent build() {
      if (mySignModule == null) {
        throw new IllegalStateException("mySignModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerMySignComponent(this);
    }

    public Builder mySignModule(MySignModule mySignModule) {
      if (mySignModule == null) {
        throw new NullPointerException("mySignModule");
      }
      this.mySignModule = mySignModule;
      return this;
    }

    /**
     * Fails fast on null with a NullPointerException naming appComponent, so build() sees either a
     * real AppComponent or none at all.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
