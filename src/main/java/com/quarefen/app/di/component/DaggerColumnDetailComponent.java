/*
 * Injects a ColumnDetailActivity by building its presenter from ColumnDetailModule plus the API
 * service of the AppComponent it depends on. inject hands the activity to the members injector,
 * which stores a new presenter. That presenter gets a model wrapping the API service and the view
 * supplied by the module. Nothing is cached, so each inject call creates a fresh model and
 * presenter.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.ColumnDetailModule;
import com.quarefen.app.di.module.ColumnDetailModule_ProvideModelFactory;
import com.quarefen.app.di.module.ColumnDetailModule_ProvideViewFactory;
import com.quarefen.app.presenter.circle.ColumnDetailPresenter;
import com.quarefen.app.presenter.contract.ColumnDetailContract;
import com.quarefen.app.view.circle.ColumnDetailActivity;

import dagger.internal.Preconditions;

public final class DaggerColumnDetailComponent implements ColumnDetailComponent {
  private final ColumnDetailModule columnDetailModule;

  private final AppComponent appComponent;

  private DaggerColumnDetailComponent(ColumnDetailModule columnDetailModuleParam, AppComponent appComponentParam) {
    this.columnDetailModule = columnDetailModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ColumnDetailActivity activity) {
    injectColumnDetailActivity(activity);
  }

  /**
   * Fails with a NullPointerException if the parent component returns a null API service, before
   * the module's provider method runs.
   */
  private ColumnDetailContract.IColumnDetailModel iColumnDetailModel() {
    return ColumnDetailModule_ProvideModelFactory.provideModel(columnDetailModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private ColumnDetailPresenter columnDetailPresenter() {
    return new ColumnDetailPresenter(iColumnDetailModel(), ColumnDetailModule_ProvideViewFactory.provideView(columnDetailModule));
  }

  private ColumnDetailActivity injectColumnDetailActivity(ColumnDetailActivity instance) {
    // Sets the activity's mPresenter field directly, so the activity must not rely on that field
    // before inject has been called.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, columnDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private ColumnDetailModule columnDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder columnDetailModule(ColumnDetailModule columnDetailModule) {
      this.columnDetailModule = Preconditions.checkNotNull(columnDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both the module and the parent component are required; build throws IllegalStateException if
     * either setter was skipped.
     */
    public ColumnDetailComponent build() {
      Preconditions.checkBuilderRequirement(columnDetailModule, ColumnDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerColumnDetailComponent(columnDetailModule, appComponent);
    }
  }
}
