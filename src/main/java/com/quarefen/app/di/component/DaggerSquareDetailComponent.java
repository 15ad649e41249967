/*
 * Injects SquareDetailActivity with a SquareDetailPresenter whose model is made from
 * SquareDetailModule and the AppComponent's API service. The view is taken from the same module. A
 * component comes from builder() once both the module and the AppComponent are set, and every
 * inject call makes a new model and presenter.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.SquareDetailModule;
import com.quarefen.app.di.module.SquareDetailModule_PrivodeModelFactory;
import com.quarefen.app.di.module.SquareDetailModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.SquareDetailContract;
import com.quarefen.app.presenter.home.SquareDetailPresenter;
import com.quarefen.app.view.home.SquareDetailActivity;

import dagger.internal.Preconditions;

public final class DaggerSquareDetailComponent implements SquareDetailComponent {
  /**
   * Kept for the view and model factories, which read it on each injection.
   */
  private final SquareDetailModule squareDetailModule;

  private final AppComponent appComponent;

  private DaggerSquareDetailComponent(
      SquareDetailModule squareDetailModuleParam, AppComponent appComponentParam) {
    this.squareDetailModule = squareDetailModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SquareDetailContract.ISquareDetailModel iSquareDetailModel() {
    // A null API service from the AppComponent throws NullPointerException here, so the failure
    // shows up on inject rather than when the component is built.
    return SquareDetailModule_PrivodeModelFactory.privodeModel(
        squareDetailModule,
        Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private SquareDetailPresenter squareDetailPresenter() {
    return new SquareDetailPresenter(
        iSquareDetailModel(),
        SquareDetailModule_ProvideViewFactory.provideView(squareDetailModule));
  }

  @Override
  public void inject(SquareDetailActivity activity) {
    injectSquareDetailActivity(activity);
  }

  private SquareDetailActivity injectSquareDetailActivity(SquareDetailActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, squareDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private SquareDetailModule squareDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder squareDetailModule(SquareDetailModule squareDetailModule) {
      // Rejects null immediately; the last module passed before build() is the one used.
      this.squareDetailModule = Preconditions.checkNotNull(squareDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SquareDetailComponent build() {
      // Both requirements throw IllegalStateException, the module first, if a setter was skipped.
      Preconditions.checkBuilderRequirement(squareDetailModule, SquareDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSquareDetailComponent(squareDetailModule, appComponent);
    }
  }
}
