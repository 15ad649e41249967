/*
 * Supplies a ColumnLivePresenter to three column-live fragment types. The Builder needs a
 * ColumnLiveModule and an AppComponent before build() succeeds. Each inject call builds a model
 * from the module and the AppComponent's API service, takes the view from the module, and
 * constructs a new presenter from them. The presenter is then written into the fragment through
 * NewLazyBaseFragment's members injector, so every fragment gets its own presenter.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.ColumnLiveModule;
import com.quarefen.app.di.module.ColumnLiveModule_ProvideModelFactory;
import com.quarefen.app.di.module.ColumnLiveModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.ColumnLiveContract;
import com.quarefen.app.presenter.live.ColumnLivePresenter;
import com.quarefen.app.view.live.fragment.ColumnLiveFragment;
import com.quarefen.app.view.live.fragment.NewColumnLiveFragment;
import com.quarefen.app.view.live.fragment.SelectionColumnLiveFragment;

import dagger.internal.Preconditions;

public final class DaggerColumnLiveComponent implements ColumnLiveComponent {
  /**
   * One module serves every model and view lookup for the component's whole lifetime.
   */
  private final ColumnLiveModule columnLiveModule;

  private final AppComponent appComponent;

  private DaggerColumnLiveComponent(
      ColumnLiveModule columnLiveModuleParam, AppComponent appComponentParam) {
    this.columnLiveModule = columnLiveModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A null from getApiService() raises NullPointerException before ColumnLiveModule's provider is
   * reached.
   */
  private ColumnLiveContract.IColumnLiveModel iColumnLiveModel() {
    return ColumnLiveModule_ProvideModelFactory.provideModel(
        columnLiveModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * The model is resolved first, then the view, because arguments are evaluated left to right; a
   * new presenter is created on every call.
   */
  private ColumnLivePresenter columnLivePresenter() {
    return new ColumnLivePresenter(
        iColumnLiveModel(), ColumnLiveModule_ProvideViewFactory.provideView(columnLiveModule));
  }

  @Override
  public void inject(ColumnLiveFragment fragment) {
    injectColumnLiveFragment(fragment);
  }

  @Override
  public void inject(NewColumnLiveFragment fragment) {
    injectNewColumnLiveFragment(fragment);
  }

  @Override
  public void inject(SelectionColumnLiveFragment fragment) {
    injectSelectionColumnLiveFragment(fragment);
  }

  /**
   * All three fragment types share this same pattern, and the returned instance is the argument
   * itself, unchanged apart from its presenter.
   */
  private ColumnLiveFragment injectColumnLiveFragment(ColumnLiveFragment instance) {
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, columnLivePresenter());
    return instance;
  }

  private NewColumnLiveFragment injectNewColumnLiveFragment(NewColumnLiveFragment instance) {
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, columnLivePresenter());
    return instance;
  }

  private SelectionColumnLiveFragment injectSelectionColumnLiveFragment(
      SelectionColumnLiveFragment instance) {
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, columnLivePresenter());
    return instance;
  }

  public static final class Builder {
    private ColumnLiveModule columnLiveModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected at once with NullPointerException.
     */
    public Builder columnLiveModule(ColumnLiveModule columnLiveModule) {
      this.columnLiveModule = Preconditions.checkNotNull(columnLiveModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both requirements are checked before construction, so a half-filled builder throws
     * IllegalStateException instead of producing a component with a null field.
     */
    public ColumnLiveComponent build() {
      Preconditions.checkBuilderRequirement(columnLiveModule, ColumnLiveModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerColumnLiveComponent(columnLiveModule, appComponent);
    }
  }
}
