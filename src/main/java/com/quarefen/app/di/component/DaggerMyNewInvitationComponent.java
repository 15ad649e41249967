/*
 * Binds a MyNewInvitationActivity to a MyNewInvitationPresenter. A Builder gathers a
 * MyNewInvitationModule and an AppComponent and, once both are confirmed set, creates the
 * component that keeps them. Every inject call passes the module and the AppComponent's API
 * service to the model factory. It takes the view from the module, builds a presenter from the
 * two, and hands it to the base-activity injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.MyNewInvitationModule;
import com.quarefen.app.di.module.MyNewInvitationModule_ProvideModelFactory;
import com.quarefen.app.di.module.MyNewInvitationModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.MyNewInvitationContract;
import com.quarefen.app.presenter.me.MyNewInvitationPresenter;
import com.quarefen.app.view.me.MyNewInvitationActivity;

import dagger.internal.Preconditions;

public final class DaggerMyNewInvitationComponent implements MyNewInvitationComponent {
  private final MyNewInvitationModule myNewInvitationModule;

  private final AppComponent appComponent;

  private DaggerMyNewInvitationComponent(MyNewInvitationModule myNewInvitationModuleParam,
      AppComponent appComponentParam) {
    this.myNewInvitationModule = myNewInvitationModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MyNewInvitationContract.IMyNewInvitationModel iMyNewInvitationModel(
      ) {
    // getApiService() is consulted on each call. A null service ends the call here with an error
    // rather than producing a model around null.
    return MyNewInvitationModule_ProvideModelFactory.provideModel(myNewInvitationModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private MyNewInvitationPresenter myNewInvitationPresenter() {
    // The model argument is evaluated before the view, and both come from the same module instance
    // held by this component.
    return new MyNewInvitationPresenter(iMyNewInvitationModel(), MyNewInvitationModule_ProvideViewFactory.provideView(myNewInvitationModule));
  }

  @Override
  public void inject(MyNewInvitationActivity activity) {
    injectMyNewInvitationActivity(activity);
  }

  private MyNewInvitationActivity injectMyNewInvitationActivity(MyNewInvitationActivity instance) {
    // No presenter is reused. A second inject call on any activity builds a new presenter and
    // model.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, myNewInvitationPresenter());
    return instance;
  }

  public static final class Builder {
    private MyNewInvitationModule myNewInvitationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myNewInvitationModule(MyNewInvitationModule myNewInvitationModule) {
      this.myNewInvitationModule = Preconditions.checkNotNull(myNewInvitationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyNewInvitationComponent build() {
      // A missing module or AppComponent is caught here as an IllegalStateException. Calling
      // build() twice yields two components sharing one module.
      Preconditions.checkBuilderRequirement(myNewInvitationModule, MyNewInvitationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyNewInvitationComponent(myNewInvitationModule, appComponent);
    }
  }
}
