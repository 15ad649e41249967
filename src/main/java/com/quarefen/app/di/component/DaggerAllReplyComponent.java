/*
 * Implements AllReplyComponent for CheckAllReplyActivity. The Builder takes an AllReplyModule and
 * an AppComponent, and build requires both. inject assembles a fresh AllReplyPresenter from a
 * model, which the module creates with AppComponent's ServiceApi, and from the module's view. The
 * presenter is then set on the activity, and nothing is cached, so each injection yields its own
 * model and presenter.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.AllReplyModule;
import com.quarefen.app.di.module.AllReplyModule_PrivodeModelFactory;
import com.quarefen.app.di.module.AllReplyModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.AllReplyContract;
import com.quarefen.app.presenter.quotes.AllReplyPresenter;
import com.quarefen.app.vassonic.CheckAllReplyActivity;

import dagger.internal.Preconditions;

public final class DaggerAllReplyComponent implements AllReplyComponent {
  private final AllReplyModule allReplyModule;

  private final AppComponent appComponent;

  private DaggerAllReplyComponent(AllReplyModule allReplyModuleParam,
      AppComponent appComponentParam) {
    this.allReplyModule = allReplyModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private AllReplyContract.IAllReplyModel iAllReplyModel() {
    // A null ServiceApi returned by AppComponent raises a NullPointerException here instead of
    // reaching the model.
    return AllReplyModule_PrivodeModelFactory.privodeModel(allReplyModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private AllReplyPresenter allReplyPresenter() {
    return new AllReplyPresenter(iAllReplyModel(), AllReplyModule_ProvideViewFactory.provideView(allReplyModule));
  }

  @Override
  public void inject(CheckAllReplyActivity activity) {
    injectCheckAllReplyActivity(activity);
  }

  private CheckAllReplyActivity injectCheckAllReplyActivity(CheckAllReplyActivity instance) {
    // Hands the presenter to the activity through the base activity's member injector; a second
    // inject call installs a different presenter.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, allReplyPresenter());
    return instance;
  }

  public static final class Builder {
    private AllReplyModule allReplyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder allReplyModule(AllReplyModule allReplyModuleParam) {
      // Null is refused at once with a NullPointerException, keeping the field either unset or
      // valid.
      this.allReplyModule = Preconditions.checkNotNull(allReplyModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public AllReplyComponent build() {
      // build throws IllegalStateException if allReplyModule(...) or appComponent(...) was never
      // called.
      Preconditions.checkBuilderRequirement(allReplyModule, AllReplyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAllReplyComponent(allReplyModule, appComponent);
    }
  }
}
