/*
 * Assembles what an InvitationActivity needs. The Builder gathers an InvitationModule and an
 * AppComponent, and initialize links the providers: the AppComponent's ServiceApi feeds the
 * module's model factory, the module also supplies the view, and both feed
 * InvitationPresenter_Factory. inject() hands the activity to a members injector built on that
 * presenter provider.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.InvitationModule;
import com.quarefen.app.di.module.InvitationModule_ProvideModelFactory;
import com.quarefen.app.di.module.InvitationModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.InvitationContract;
import com.quarefen.app.presenter.me.InvitationPresenter;
import com.quarefen.app.presenter.me.InvitationPresenter_Factory;
import com.quarefen.app.view.me.InvitationActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerInvitationComponent implements InvitationComponent {
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<InvitationContract.IInvitationModel> provideModelProvider;

  private Provider<InvitationContract.IInvitationView> provideViewProvider;

  private Provider<InvitationPresenter> invitationPresenterProvider;

  private MembersInjector<NewBaseActivity<InvitationPresenter>> newBaseActivityMembersInjector;

  private MembersInjector<InvitationActivity> invitationActivityMembersInjector;

  private DaggerInvitationComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The anonymous factory keeps the AppComponent read from the builder and asks it again for the
    // ServiceApi on every get(). A null result throws NullPointerException, so a bad AppComponent
    // shows up at injection and not when build() runs.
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

    // Providers are passed as the field's current value. This line must therefore follow
    // getApiServiceProvider and come before the presenter line; swapping them would pass null.
    this.provideModelProvider =
        InvitationModule_ProvideModelFactory.create(builder.invitationModule, getApiServiceProvider);

    this.provideViewProvider = InvitationModule_ProvideViewFactory.create(builder.invitationModule);

    // The noOp injector adds no field injection on the presenter itself, which is built only from
    // the model and view providers.
    this.invitationPresenterProvider =
        InvitationPresenter_Factory.create(
            MembersInjectors.<InvitationPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.newBaseActivityMembersInjector =
        NewBaseActivity_MembersInjector.create(
            invitationPresenterProvider);

    // InvitationActivity reuses the NewBaseActivity injector through this method reference, so
    // only members set by NewBaseActivity_MembersInjector are filled.
    this.invitationActivityMembersInjector =
        newBaseActivityMembersInjector::injectMembers;
  }

  @Override
  public void inject(InvitationActivity activity) {
    invitationActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private InvitationModule invitationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException unless both invitationModule(...) and appComponent(...)
     * were called. For example, builder().appComponent(app).build() throws "invitationModule must
     * be set".
     */
    public InvitationComponent build() {
      if (invitationModule == null) {
        throw new IllegalStateException("invitationModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerInvitationComponent(this);
    }

    /**
     * Null is refused here with a NullPointerException named after the argument, instead of
     * surfacing later in build().
     */
    public Builder invitationModule(InvitationModule invitationModule) {
      if (invitationModule == null) {
        throw new NullPointerException("invitationModule");
      }
      this.invitationModule = invitationModule;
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
