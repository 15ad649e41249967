/*
 * Wires QuickDetailActivity to a QuickDetailPresenter built from a QuickDetailModule and the
 * shared AppComponent. A caller uses builder(), supplies both dependencies, calls build(), and
 * then calls inject(activity). That last step builds the model from the module and the API service
 * and asks the module for the view. It then stores the resulting presenter in the activity's
 * mPresenter member through NewBaseActivity_MembersInjector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.QuickDetailModule;
import com.quarefen.app.di.module.QuickDetailModule_ProvideModelFactory;
import com.quarefen.app.di.module.QuickDetailModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.QuickDetailContract;
import com.quarefen.app.presenter.quick.QuickDetailPresenter;
import com.quarefen.app.view.quick.QuickDetailActivity;

import dagger.internal.Preconditions;

public final class DaggerQuickDetailComponent implements QuickDetailComponent {
  private final QuickDetailModule quickDetailModule;

  private final AppComponent appComponent;

  /**
   * Private, so the Builder is the only way in; it holds the references it is given for the
   * component's whole life.
   */
  private DaggerQuickDetailComponent(QuickDetailModule quickDetailModuleParam,
      AppComponent appComponentParam) {
    this.quickDetailModule = quickDetailModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private QuickDetailContract.IQuickDetailModel iQuickDetailModel() {
    return QuickDetailModule_ProvideModelFactory.provideModel(quickDetailModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private QuickDetailPresenter quickDetailPresenter() {
    // The model is created before the view because Java evaluates constructor arguments left to
    // right. Both come from the same quickDetailModule instance.
    return new QuickDetailPresenter(iQuickDetailModel(), QuickDetailModule_ProvideViewFactory.provideView(quickDetailModule));
  }

  @Override
  public void inject(QuickDetailActivity activity) {
    injectQuickDetailActivity(activity);
  }

  private QuickDetailActivity injectQuickDetailActivity(QuickDetailActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, quickDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private QuickDetailModule quickDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder quickDetailModule(QuickDetailModule quickDetailModule) {
      this.quickDetailModule = Preconditions.checkNotNull(quickDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if builder() was used without quickDetailModule or appComponent
     * being set, so an incomplete builder never yields a component.
     */
    public QuickDetailComponent build() {
      Preconditions.checkBuilderRequirement(quickDetailModule, QuickDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQuickDetailComponent(quickDetailModule, appComponent);
    }
  }
}
