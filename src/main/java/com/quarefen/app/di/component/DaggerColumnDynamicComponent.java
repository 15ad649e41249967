/*
 * Supplies a ColumnDynamicPresenter to four column-dynamic fragment types. The Builder collects a
 * ColumnDynamicModule and an AppComponent, and build() rejects either one if it is missing. On
 * each inject call the module supplies a model, built with the AppComponent's API service, and a
 * view. A new presenter is made from the two and written into the fragment's presenter field by a
 * base-class members injector. Presenters are not cached, so two inject calls give two separate
 * presenters.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.ColumnDynamicModule;
import com.quarefen.app.di.module.ColumnDynamicModule_ProvideModelFactory;
import com.quarefen.app.di.module.ColumnDynamicModule_ProvideViewFactory;
import com.quarefen.app.presenter.circle.ColumnDynamicPresenter;
import com.quarefen.app.presenter.contract.ColumnDynamicContract;
import com.quarefen.app.view.live.fragment.ColumnDynamicFragment;
import com.quarefen.app.view.live.fragment.MyColumnDynamicFragment;
import com.quarefen.app.view.live.fragment.NewColumnDynamicFragment;
import com.quarefen.app.view.live.fragment.SelectionColumnDynamicFragment;

import dagger.internal.Preconditions;

public final class DaggerColumnDynamicComponent implements ColumnDynamicComponent {
  /**
   * Supplies both the model and the view, and this one module instance serves every presenter the
   * component builds.
   */
  private final ColumnDynamicModule columnDynamicModule;

  /**
   * Only getApiService() is read from it, once for every model that is built.
   */
  private final AppComponent appComponent;

  private DaggerColumnDynamicComponent(
      ColumnDynamicModule columnDynamicModuleParam, AppComponent appComponentParam) {
    this.columnDynamicModule = columnDynamicModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Throws NullPointerException if getApiService() returns null, before the module's provider
   * runs.
   */
  private ColumnDynamicContract.IColumnDynamicModel iColumnDynamicModel() {
    return ColumnDynamicModule_ProvideModelFactory.provideModel(
        columnDynamicModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * Java evaluates arguments left to right, so the model and its API service lookup come before
   * the view is fetched from the module.
   */
  private ColumnDynamicPresenter columnDynamicPresenter() {
    return new ColumnDynamicPresenter(
        iColumnDynamicModel(), ColumnDynamicModule_ProvideViewFactory.provideView(columnDynamicModule));
  }

  @Override
  public void inject(ColumnDynamicFragment fragment) {
    injectColumnDynamicFragment(fragment);
  }

  @Override
  public void inject(NewColumnDynamicFragment fragment) {
    injectNewColumnDynamicFragment(fragment);
  }

  @Override
  public void inject(SelectionColumnDynamicFragment fragment) {
    injectSelectionColumnDynamicFragment(fragment);
  }

  @Override
  public void inject(MyColumnDynamicFragment fragment) {
    injectMyColumnDynamicFragment(fragment);
  }

  /**
   * The fragment is returned after its presenter is set, and the public inject methods ignore that
   * return value.
   */
  private ColumnDynamicFragment injectColumnDynamicFragment(ColumnDynamicFragment instance) {
    NewLazyBaseFragment_MembersInjector.injectMPresenter(
        instance, columnDynamicPresenter());
    return instance;
  }

  private NewColumnDynamicFragment injectNewColumnDynamicFragment(
      NewColumnDynamicFragment instance) {
    NewLazyBaseFragment_MembersInjector.injectMPresenter(
        instance, columnDynamicPresenter());
    return instance;
  }

  private SelectionColumnDynamicFragment injectSelectionColumnDynamicFragment(
      SelectionColumnDynamicFragment instance) {
    NewLazyBaseFragment_MembersInjector.injectMPresenter(
        instance, columnDynamicPresenter());
    return instance;
  }

  /**
   * Unlike the other three fragments, MyColumnDynamicFragment goes through
   * NewBaseFragment_MembersInjector rather than the lazy-fragment injector.
   */
  private MyColumnDynamicFragment injectMyColumnDynamicFragment(MyColumnDynamicFragment instance) {
    NewBaseFragment_MembersInjector.injectMPresenter(
        instance, columnDynamicPresenter());
    return instance;
  }

  public static final class Builder {
    private ColumnDynamicModule columnDynamicModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Passing null fails here with NullPointerException, so the error shows at the setter and not
     * later in build().
     */
    public Builder columnDynamicModule(ColumnDynamicModule columnDynamicModule) {
      this.columnDynamicModule = Preconditions.checkNotNull(columnDynamicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called; the
     * two setters may be called in either order.
     */
    public ColumnDynamicComponent build() {
      Preconditions.checkBuilderRequirement(columnDynamicModule, ColumnDynamicModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerColumnDynamicComponent(columnDynamicModule, appComponent);
    }
  }
}
