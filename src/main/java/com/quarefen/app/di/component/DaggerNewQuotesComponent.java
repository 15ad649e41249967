/*
 * Injects NewQuotesFragment with a NewQuotesPresenter. NewQuotesModule builds the model from the
 * parent AppComponent's API service and provides the view. The presenter is set on the fragment
 * through the NewLazyBaseFragment members injector. The module and the AppComponent come only from
 * Builder, both are required, and each inject call creates a fresh presenter.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.NewQuotesModule;
import com.quarefen.app.di.module.NewQuotesModule_ProvideModelFactory;
import com.quarefen.app.di.module.NewQuotesModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.NewQuotesContract;
import com.quarefen.app.presenter.quotes.NewQuotesPresenter;
import com.quarefen.app.view.quotes.fragment.NewQuotesFragment;

import dagger.internal.Preconditions;

public final class DaggerNewQuotesComponent implements NewQuotesComponent {
    private final AppComponent appComponent;
    private final NewQuotesModule newQuotesModule;

    private DaggerNewQuotesComponent(NewQuotesModule newQuotesModule, AppComponent appComponent) {
        this.newQuotesModule = newQuotesModule;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private NewQuotesContract.INewQuotesModel iNewQuotesModel() {
        // The API service is read from the AppComponent each time and a null value throws
        // NullPointerException.
        return NewQuotesModule_ProvideModelFactory.provideModel(this.newQuotesModule, Preconditions.checkNotNullFromComponent(this.appComponent.getApiService()));
    }

    private NewQuotesPresenter newQuotesPresenter() {
        // Not cached: two inject calls make two presenters, each with its own call to the model
        // provider.
        return new NewQuotesPresenter(iNewQuotesModel(), NewQuotesModule_ProvideViewFactory.provideView(this.newQuotesModule));
    }

    @Override
    public void inject(NewQuotesFragment fragment) {
        injectNewQuotesFragment(fragment);
    }

    private NewQuotesFragment injectNewQuotesFragment(NewQuotesFragment instance) {
        // Injection happens in this method, not at build time.
        NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, newQuotesPresenter());
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private NewQuotesModule newQuotesModule;

        private Builder() {
        }

        /**
         * Null throws NullPointerException at once; the last module set is the one used.
         */
        public Builder newQuotesModule(NewQuotesModule newQuotesModule) {
            this.newQuotesModule = Preconditions.checkNotNull(newQuotesModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * build throws IllegalStateException unless both newQuotesModule and appComponent were
         * set; one builder can build several components sharing those parts.
         */
        public NewQuotesComponent build() {
            Preconditions.checkBuilderRequirement(this.newQuotesModule, NewQuotesModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerNewQuotesComponent(this.newQuotesModule, this.appComponent);
        }
    }
}
