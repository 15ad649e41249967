/*
 * Connects SendDynamicActivity to a SendDynamicPresenter, building its model from
 * SendDynamicModule with the AppComponent's API service and its view from the same module. Use
 * builder(), set the module and the AppComponent, then call build(). Each inject(activity) call
 * makes a new model and presenter.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.SendDynamicModule;
import com.quarefen.app.di.module.SendDynamicModule_PrivodeModelFactory;
import com.quarefen.app.di.module.SendDynamicModule_ProvideViewFactory;
import com.quarefen.app.presenter.circle.SendDynamicPresenter;
import com.quarefen.app.presenter.contract.SendDynamicContract;
import com.quarefen.app.view.circle.SendDynamicActivity;

import dagger.internal.Preconditions;

public final class DaggerSendDynamicComponent implements SendDynamicComponent {
  private final SendDynamicModule sendDynamicModule;

  private final AppComponent appComponent;

  private DaggerSendDynamicComponent(
      SendDynamicModule sendDynamicModuleParam, AppComponent appComponentParam) {
    this.sendDynamicModule = sendDynamicModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SendDynamicContract.ISendDynamicModel iSendDynamicModel() {
    // checkNotNullFromComponent throws NullPointerException if getApiService() returns null, so a
    // missing service fails at injection time.
    return SendDynamicModule_PrivodeModelFactory.privodeModel(
        sendDynamicModule,
        Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private SendDynamicPresenter sendDynamicPresenter() {
    // The model is built before the view is fetched, because Java evaluates iSendDynamicModel()
    // first as the leftmost constructor argument.
    return new SendDynamicPresenter(
        iSendDynamicModel(), SendDynamicModule_ProvideViewFactory.provideView(sendDynamicModule));
  }

  @Override
  public void inject(SendDynamicActivity activity) {
    injectSendDynamicActivity(activity);
  }

  private SendDynamicActivity injectSendDynamicActivity(SendDynamicActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, sendDynamicPresenter());
    return instance;
  }

  public static final class Builder {
    private SendDynamicModule sendDynamicModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder sendDynamicModule(SendDynamicModule sendDynamicModule) {
      // Passing null throws NullPointerException here, so build() only sees a missing module when
      // this setter was never called.
      this.sendDynamicModule = Preconditions.checkNotNull(sendDynamicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SendDynamicComponent build() {
      Preconditions.checkBuilderRequirement(sendDynamicModule, SendDynamicModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSendDynamicComponent(sendDynamicModule, appComponent);
    }
  }
}
