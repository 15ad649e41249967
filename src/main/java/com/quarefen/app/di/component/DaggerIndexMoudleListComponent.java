/*
 * Connects IndexMoudleListActivity to a new IndexMoudleListPresenter. The Builder requires an
 * IndexMoudleListModule and an AppComponent and refuses to build without either. When the activity
 * is injected, the component reads the AppComponent's API service and lets the module turn it into
 * a model. It joins that model with the module's view into a presenter and sets the presenter on
 * the activity through the base activity's members injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.IndexMoudleListModule;
import com.quarefen.app.di.module.IndexMoudleListModule_ProvideModelFactory;
import com.quarefen.app.di.module.IndexMoudleListModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.IndexMoudleListContract;
import com.quarefen.app.presenter.home.IndexMoudleListPresenter;
import com.quarefen.app.view.home.IndexMoudleListActivity;

import dagger.internal.Preconditions;

public final class DaggerIndexMoudleListComponent implements IndexMoudleListComponent {
  private final IndexMoudleListModule indexMoudleListModule;

  private final AppComponent appComponent;

  private DaggerIndexMoudleListComponent(IndexMoudleListModule indexMoudleListModuleParam, AppComponent appComponentParam) {
    this.indexMoudleListModule = indexMoudleListModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private IndexMoudleListContract.IIndexMoudleListModel iIndexMoudleListModel() {
    // Queried on each injection rather than held; a null API service raises NullPointerException
    // from checkNotNullFromComponent at this point.
    return IndexMoudleListModule_ProvideModelFactory.provideModel(indexMoudleListModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private IndexMoudleListPresenter indexMoudleListPresenter() {
    // A new model and presenter are made per call, so separate activities each get their own
    // instances.
    return new IndexMoudleListPresenter(iIndexMoudleListModel(), IndexMoudleListModule_ProvideViewFactory.provideView(indexMoudleListModule));
  }

  @Override
  public void inject(IndexMoudleListActivity indexMoudleListActivity) {
    injectIndexMoudleListActivity(indexMoudleListActivity);
  }

  private IndexMoudleListActivity injectIndexMoudleListActivity(IndexMoudleListActivity instance) {
    // Returns the same activity it received; inject ignores that value.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, indexMoudleListPresenter());
    return instance;
  }

  public static final class Builder {
    private IndexMoudleListModule indexMoudleListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder indexMoudleListModule(IndexMoudleListModule indexMoudleListModule) {
      this.indexMoudleListModule = Preconditions.checkNotNull(indexMoudleListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public IndexMoudleListComponent build() {
      // Both checks throw IllegalStateException when a value was never set; the setters already
      // threw NullPointerException for null ones.
      Preconditions.checkBuilderRequirement(indexMoudleListModule, IndexMoudleListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIndexMoudleListComponent(indexMoudleListModule, appComponent);
    }
  }
}
