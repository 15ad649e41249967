/*
 * Supplies NewOtherFragment with an OtherPresenter through Dagger providers. The Builder gathers
 * an OtherModule and an AppComponent, and build() refuses to continue unless both are present.
 * initialize() then links the providers: the AppComponent's ServiceApi feeds the module's privode
 * model factory, the model and view providers feed the presenter factory, and the NewBaseFragment
 * injector draws on that presenter provider when inject() runs.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.OtherModule;
import com.quarefen.app.di.module.OtherModule_PrivodeModelFactory;
import com.quarefen.app.di.module.OtherModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.OtherContract;
import com.quarefen.app.presenter.home.OtherPresenter;
import com.quarefen.app.presenter.home.OtherPresenter_Factory;
import com.quarefen.app.view.home.fragment.NewOtherFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerOtherComponent implements OtherComponent {
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<OtherContract.IOtherModel> privodeModelProvider;

  private Provider<OtherContract.IOtherView> provideViewProvider;

  private Provider<OtherPresenter> otherPresenterProvider;

  private MembersInjector<NewBaseFragment<OtherPresenter>> newBaseFragmentMembersInjector;

  private MembersInjector<NewOtherFragment> newOtherFragmentMembersInjector;

  private DaggerOtherComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The order of these assignments matters: each create call receives the provider fields
    // already set, and a field read before assignment would be null.
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          // The AppComponent is taken from the builder as this factory is created, so later
          // builder changes do not affect it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi provided = appComponent.getApiService();
            // The null check runs on each get(), so a missing ServiceApi is reported when a model
            // is first requested.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.privodeModelProvider =
        OtherModule_PrivodeModelFactory.create(builder.otherModule, getApiServiceProvider);

    this.provideViewProvider = OtherModule_ProvideViewFactory.create(builder.otherModule);

    // With the no-op injector, the presenter is formed only from the privode model provider and
    // the view provider.
    this.otherPresenterProvider =
        OtherPresenter_Factory.create(
            MembersInjectors.noOp(), privodeModelProvider, provideViewProvider);

    this.newBaseFragmentMembersInjector =
        NewBaseFragment_MembersInjector.create(
            otherPresenterProvider);

    // NewOtherFragment reuses the NewBaseFragment injector, so inject() fills exactly the members
    // that injector sets.
    this.newOtherFragmentMembersInjector =
        newBaseFragmentMembersInjector::injectMembers;
  }

  @Override
  public void inject(NewOtherFragment newOtherFragment) {
    newOtherFragmentMembersInjector.injectMembers(newOtherFragment);
  }

  public static final class Builder {
    private OtherModule otherModule;

    private AppComponent appComponent;

    private Builder() {}

    public OtherComponent build() {
      // Checking here turns an unset module or AppComponent into an IllegalStateException before
      // initialize() would capture a null.
      if (otherModule == null) {
        throw new IllegalStateException("otherModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerOtherComponent(this);
    }

    public Builder otherModule(OtherModule otherModule) {
      if (otherModule == null) {
        throw new NullPointerException("otherModule");
      }
      this.otherModule = otherModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
