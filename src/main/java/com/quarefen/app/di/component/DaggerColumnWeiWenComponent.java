/*
 * Supplies a ColumnWeiWenPresenter to three column-WeiWen fragment types. A Builder holding a
 * ColumnWeiWenModule and an AppComponent must be completed before build() creates the component.
 * Every inject call asks the module for a model, built with the AppComponent's API service, and
 * for a view, then constructs a fresh presenter from them. The presenter is stored through
 * NewLazyBaseFragment's members injector, and nothing is kept between calls.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.ColumnWeiWenModule;
import com.quarefen.app.di.module.ColumnWeiWenModule_ProvideModelFactory;
import com.quarefen.app.di.module.ColumnWeiWenModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.ColumnWeiWenContract;
import com.quarefen.app.presenter.live.ColumnWeiWenPresenter;
import com.quarefen.app.view.live.fragment.ColumnWeiWenFragment;
import com.quarefen.app.view.live.fragment.NewColumnWeiWenFragment;
import com.quarefen.app.view.live.fragment.SelectionColumnWeiWenFragment;

import dagger.internal.Preconditions;

public final class DaggerColumnWeiWenComponent implements ColumnWeiWenComponent {
  /**
   * The sole source of models and views; it is set once by the constructor and never replaced.
   */
  private final ColumnWeiWenModule columnWeiWenModule;

  private final AppComponent appComponent;

  private DaggerColumnWeiWenComponent(
      ColumnWeiWenModule columnWeiWenModuleParam, AppComponent appComponentParam) {
    this.columnWeiWenModule = columnWeiWenModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The return type is ColumnWeiWenContract's IColumnDynamicModel, a different nested type from
   * the one in ColumnDynamicContract. A null API service throws NullPointerException.
   */
  private ColumnWeiWenContract.IColumnDynamicModel iColumnDynamicModel() {
    return ColumnWeiWenModule_ProvideModelFactory.provideModel(
        columnWeiWenModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * Left-to-right argument evaluation fetches the model before the view, and each call yields a
   * new presenter.
   */
  private ColumnWeiWenPresenter columnWeiWenPresenter() {
    return new ColumnWeiWenPresenter(
        iColumnDynamicModel(), ColumnWeiWenModule_ProvideViewFactory.provideView(columnWeiWenModule));
  }

  @Override
  public void inject(ColumnWeiWenFragment fragment) {
    injectColumnWeiWenFragment(fragment);
  }

  @Override
  public void inject(NewColumnWeiWenFragment fragment) {
    injectNewColumnWeiWenFragment(fragment);
  }

  @Override
  public void inject(SelectionColumnWeiWenFragment fragment) {
    injectSelectionColumnWeiWenFragment(fragment);
  }

  /**
   * Returns the same fragment after its presenter field is filled; the inject overloads discard
   * it.
   */
  private ColumnWeiWenFragment injectColumnWeiWenFragment(ColumnWeiWenFragment instance) {
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, columnWeiWenPresenter());
    return instance;
  }

  private NewColumnWeiWenFragment injectNewColumnWeiWenFragment(NewColumnWeiWenFragment instance) {
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, columnWeiWenPresenter());
    return instance;
  }

  private SelectionColumnWeiWenFragment injectSelectionColumnWeiWenFragment(
      SelectionColumnWeiWenFragment instance) {
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, columnWeiWenPresenter());
    return instance;
  }

  public static final class Builder {
    private ColumnWeiWenModule columnWeiWenModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException immediately instead of at build().
     */
    public Builder columnWeiWenModule(ColumnWeiWenModule columnWeiWenModule) {
      this.columnWeiWenModule = Preconditions.checkNotNull(columnWeiWenModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Either missing value stops construction with IllegalStateException; setter order does not
     * matter.
     */
    public ColumnWeiWenComponent build() {
      Preconditions.checkBuilderRequirement(columnWeiWenModule, ColumnWeiWenModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerColumnWeiWenComponent(columnWeiWenModule, appComponent);
    }
  }
}
