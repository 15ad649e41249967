/*
 * Connects a VerifyResultActivity to a VerifyResultPresenter. A VerifyResultModule and the parent
 * AppComponent are gathered by the Builder, then initialize builds a provider chain: the parent's
 * ServiceApi feeds the module's model factory, model and view feed the presenter factory, and the
 * presenter feeds a NewBaseActivity members injector. inject applies that injector to one
 * activity. The providers have no caching wrapper, so each injection requests a presenter anew.
 * The component type is named VerifyResutComponent while the module and presenter use
 * VerifyResult.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.VerifyResultModule;
import com.quarefen.app.di.module.VerifyResultModule_ProvideModelFactory;
import com.quarefen.app.di.module.VerifyResultModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.VerifyResultContract;
import com.quarefen.app.presenter.me.VerifyResultPresenter;
import com.quarefen.app.presenter.me.VerifyResultPresenter_Factory;
import com.quarefen.app.view.me.VerifyResultActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes", "NullableProblems"})
public final class DaggerVerifyResutComponent implements VerifyResutComponent {
  // Exposes the parent component's ServiceApi as a Provider, so it is only fetched when the model
  // factory is asked for a model.
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<VerifyResultContract.IVerifyResultModel> provideModelProvider;

  private Provider<VerifyResultContract.IVerifyResultView> provideViewProvider;

  private Provider<VerifyResultPresenter> verifyResultPresenterProvider;

  private MembersInjector<NewBaseActivity<VerifyResultPresenter>> newBaseActivityMembersInjector;

  private MembersInjector<VerifyResultActivity> verifyResultActivityMembersInjector;

  private DaggerVerifyResutComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignments follow dependency order because each create call takes the field's current value.
  // A provider assigned after its user would leave that user holding null.
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          // Taken from the builder during construction and fixed for the life of this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi apiService = appComponent.getApiService();
            // A null ServiceApi from the parent is turned into an exception here. Nothing
            // downstream ever receives a null service.
            if (apiService == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };

    this.provideModelProvider =
        VerifyResultModule_ProvideModelFactory.create(builder.verifyResultModule, getApiServiceProvider);

    this.provideViewProvider = VerifyResultModule_ProvideViewFactory.create(builder.verifyResultModule);

    // The no-op injector given first means the presenter gets nothing after construction beyond
    // the model and view passed to its factory.
    this.verifyResultPresenterProvider =
        VerifyResultPresenter_Factory.create(
            MembersInjectors.noOp(), provideModelProvider, provideViewProvider);

    this.newBaseActivityMembersInjector =
        NewBaseActivity_MembersInjector.create(
            verifyResultPresenterProvider);

    // Serves VerifyResultActivity through the injector for its base class
    // NewBaseActivity<VerifyResultPresenter>. Only members that base injector knows about are set.
    this.verifyResultActivityMembersInjector =
        newBaseActivityMembersInjector::injectMembers;
  }

  @Override
  public void inject(VerifyResultActivity activity) {
    // Runs the whole chain: presenter, then model through the module, then ServiceApi through the
    // parent.
    verifyResultActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private VerifyResultModule verifyResultModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Returns the interface type. It throws IllegalStateException when the module, then the parent
     * component, is still unset.
     */
    public VerifyResutComponent build() {
      if (verifyResultModule == null) {
        throw new IllegalStateException("verifyResultModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerVerifyResutComponent(this);
    }

    /**
     * Throws NullPointerException on null. Otherwise it stores the module and returns the builder
     * for chaining, and the last call wins.
     */
    public Builder verifyResultModule(VerifyResultModule verifyResultModule) {
      if (verifyResultModule == null) {
        throw new NullPointerException("verifyResultModule");
      }
      this.verifyResultModule = verifyResultModule;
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
