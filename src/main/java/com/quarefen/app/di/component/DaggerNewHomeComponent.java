/*
 * Supplies NewestHomeFragment with its presenter. NewHomeModule builds the model from the API
 * service of the parent AppComponent and also provides the view. The resulting NewHomePresenter is
 * set on the fragment through the NewBaseFragment members injector. A component exists only
 * through Builder, which needs both the module and the AppComponent. No binding is cached here, so
 * each inject call produces another presenter.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.NewHomeModule;
import com.quarefen.app.di.module.NewHomeModule_ProvideModelFactory;
import com.quarefen.app.di.module.NewHomeModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.NewHomeContract;
import com.quarefen.app.presenter.home.NewHomePresenter;
import com.quarefen.app.view.home.fragment.NewestHomeFragment;

import dagger.internal.Preconditions;

public final class DaggerNewHomeComponent implements NewHomeComponent {
    private final AppComponent appComponent;
    private final NewHomeModule newHomeModule;

    private DaggerNewHomeComponent(NewHomeModule newHomeModule, AppComponent appComponent) {
        this.newHomeModule = newHomeModule;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private NewHomeContract.INewHomeModel iNewHomeModel() {
        // The API service is fetched from the AppComponent on every call and must not be null, or
        // NullPointerException is thrown.
        return NewHomeModule_ProvideModelFactory.provideModel(this.newHomeModule, Preconditions.checkNotNullFromComponent(this.appComponent.getApiService()));
    }

    private NewHomePresenter newHomePresenter() {
        // Java evaluates arguments left to right, so the model, and with it the API-service null
        // check, comes before the module's view.
        return new NewHomePresenter(iNewHomeModel(), NewHomeModule_ProvideViewFactory.provideView(this.newHomeModule));
    }

    @Override
    public void inject(NewestHomeFragment fragment) {
        injectNewestHomeFragment(fragment);
    }

    private NewestHomeFragment injectNewestHomeFragment(NewestHomeFragment instance) {
        NewBaseFragment_MembersInjector.injectMPresenter(instance, newHomePresenter());
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private NewHomeModule newHomeModule;

        private Builder() {
        }

        /**
         * Null is rejected at once with NullPointerException; calling this again replaces the
         * module set earlier.
         */
        public Builder newHomeModule(NewHomeModule newHomeModule) {
            this.newHomeModule = Preconditions.checkNotNull(newHomeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public NewHomeComponent build() {
            // build throws IllegalStateException if newHomeModule or appComponent was never set;
            // calling build twice gives two components sharing the same module and AppComponent.
            Preconditions.checkBuilderRequirement(this.newHomeModule, NewHomeModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerNewHomeComponent(this.newHomeModule, this.appComponent);
        }
    }
}
