/*
 * Implements ActionFormComponent. Its Builder must receive an ActionFormModule and an AppComponent
 * before build. Each inject call then makes a new model from the module and AppComponent's
 * ServiceApi, wraps it with the module's view in a new ActionFormPresenter, and hands that
 * presenter to the activity. No instance is kept between calls, so repeated injections never share
 * a presenter.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.ActionFormModule;
import com.quarefen.app.di.module.ActionFormModule_ProvideModelFactory;
import com.quarefen.app.di.module.ActionFormModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.ActionFormContract;
import com.quarefen.app.presenter.me.ActionFormPresenter;
import com.quarefen.app.view.me.ActionFormActivity;

import dagger.internal.Preconditions;

public final class DaggerActionFormComponent implements ActionFormComponent {
  private final ActionFormModule actionFormModule;

  private final AppComponent appComponent;

  private DaggerActionFormComponent(ActionFormModule actionFormModuleParam,
      AppComponent appComponentParam) {
    this.actionFormModule = actionFormModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ActionFormContract.IActionFormModel iActionFormModel() {
    // A null ServiceApi from AppComponent fails fast here with a NullPointerException rather than
    // reaching the model.
    return ActionFormModule_ProvideModelFactory.provideModel(actionFormModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private ActionFormPresenter actionFormPresenter() {
    return new ActionFormPresenter(iActionFormModel(), ActionFormModule_ProvideViewFactory.provideView(actionFormModule));
  }

  @Override
  public void inject(ActionFormActivity activity) {
    injectActionFormActivity(activity);
  }

  private ActionFormActivity injectActionFormActivity(ActionFormActivity instance) {
    // Assigns the presenter through the base activity's member injector; calling inject again
    // replaces it with another newly built presenter.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, actionFormPresenter());
    return instance;
  }

  public static final class Builder {
    private ActionFormModule actionFormModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder actionFormModule(ActionFormModule actionFormModuleParam) {
      // Rejects null immediately, so build only ever sees either an unset field or a real module.
      this.actionFormModule = Preconditions.checkNotNull(actionFormModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public ActionFormComponent build() {
      // build throws IllegalStateException when either required dependency is missing, for example
      // if appComponent(...) was skipped.
      Preconditions.checkBuilderRequirement(actionFormModule, ActionFormModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActionFormComponent(actionFormModule, appComponent);
    }
  }
}
