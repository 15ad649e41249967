/*
 * Supplies DataFragment with a QuotesDataPresenter through Dagger providers. The Builder stores a
 * QuotesDataModule and an AppComponent, and build() checks both before the private constructor
 * runs initialize(). That method links the providers: the AppComponent's ServiceApi goes into the
 * module's model factory, the model and view providers go into the presenter factory, and the
 * presenter provider backs the NewBaseFragment injector that inject() uses.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.QuotesDataModule;
import com.quarefen.app.di.module.QuotesDataModule_ProvideModelFactory;
import com.quarefen.app.di.module.QuotesDataModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.QuotesDataContract;
import com.quarefen.app.presenter.quotes.QuotesDataPresenter;
import com.quarefen.app.presenter.quotes.QuotesDataPresenter_Factory;
import com.quarefen.app.view.quotes.fragment.DataFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerQuotesDataComponent implements QuotesDataComponent {
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<QuotesDataContract.IQuotesDataModel> provideModelProvider;

  private Provider<QuotesDataContract.IQuotesDataView> provideViewProvider;

  private Provider<QuotesDataPresenter> quotesDataPresenterProvider;

  private MembersInjector<NewBaseFragment<QuotesDataPresenter>> newBaseFragmentMembersInjector;

  private MembersInjector<DataFragment> dataFragmentMembersInjector;

  private DaggerQuotesDataComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each provider is built from fields already assigned, so this sequence must stay in
    // dependency order or a create call would capture null.
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          // The AppComponent is fixed when this factory is created; later builder changes do not
          // affect it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi provided = appComponent.getApiService();
            // A null ServiceApi is rejected each time get() runs, so the error appears when a
            // model is first requested, not at build().
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.provideModelProvider =
        QuotesDataModule_ProvideModelFactory.create(
            builder.quotesDataModule, getApiServiceProvider);

    // The view provider draws only on the module.
    this.provideViewProvider = QuotesDataModule_ProvideViewFactory.create(builder.quotesDataModule);

    this.quotesDataPresenterProvider =
        QuotesDataPresenter_Factory.create(
            MembersInjectors.noOp(), provideModelProvider, provideViewProvider);

    // The presenter provider is wrapped by the NewBaseFragment injector rather than used directly
    // by inject().
    this.newBaseFragmentMembersInjector =
        NewBaseFragment_MembersInjector.create(
            quotesDataPresenterProvider);

    // DataFragment is handled by the NewBaseFragment injector, so inject() fills the members that
    // injector covers.
    this.dataFragmentMembersInjector =
        newBaseFragmentMembersInjector::injectMembers;
  }

  @Override
  public void inject(DataFragment datafragment) {
    dataFragmentMembersInjector.injectMembers(datafragment);
  }

  public static final class Builder {
    private QuotesDataModule quotesDataModule;

    private AppComponent appComponent;

    private Builder() {}

    public QuotesDataComponent build() {
      // A missing module or AppComponent stops the build here with IllegalStateException, before
      // initialize() could capture a null.
      if (quotesDataModule == null) {
        throw new IllegalStateException("quotesDataModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerQuotesDataComponent(this);
    }

    public Builder quotesDataModule(QuotesDataModule quotesDataModule) {
      // Null is refused at once; calling this again replaces the stored module.
      if (quotesDataModule == null) {
        throw new NullPointerException("quotesDataModule");
      }
      this.quotesDataModule = quotesDataModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
