/*
 * Gives NewTechListFragment a NewTechListPresenter. NewTechListModule makes the model from the
 * parent AppComponent's API service and provides the view. The presenter is placed on the fragment
 * through the NewLazyBaseFragment members injector. Builder must receive the module and the
 * AppComponent before build. Both stay in final fields for the component's life, and every inject
 * call builds a new presenter from them.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.NewTechListModule;
import com.quarefen.app.di.module.NewTechListModule_ProvideModelFactory;
import com.quarefen.app.di.module.NewTechListModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.NewTechListContract;
import com.quarefen.app.presenter.quotes.NewTechListPresenter;
import com.quarefen.app.view.quotes.fragment.NewTechListFragment;

import dagger.internal.Preconditions;

public final class DaggerNewTechListComponent implements NewTechListComponent {
    private final AppComponent appComponent;
    /**
     * Supplies the view and model bindings; fixed once the component is built.
     */
    private final NewTechListModule newTechListModule;

    private DaggerNewTechListComponent(NewTechListModule newTechListModule, AppComponent appComponent) {
        this.newTechListModule = newTechListModule;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private NewTechListContract.INewTechListModel iNewTechListModel() {
        // A null API service from the AppComponent causes NullPointerException here, before any
        // model is made.
        return NewTechListModule_ProvideModelFactory.provideModel(this.newTechListModule, Preconditions.checkNotNullFromComponent(this.appComponent.getApiService()));
    }

    private NewTechListPresenter newTechListPresenter() {
        // Arguments are evaluated left to right, so the model is built before the module's view is
        // requested.
        return new NewTechListPresenter(iNewTechListModel(), NewTechListModule_ProvideViewFactory.provideView(this.newTechListModule));
    }

    @Override
    public void inject(NewTechListFragment fragment) {
        injectNewTechListFragment(fragment);
    }

    private NewTechListFragment injectNewTechListFragment(NewTechListFragment instance) {
        NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, newTechListPresenter());
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private NewTechListModule newTechListModule;

        private Builder() {
        }

        /**
         * Null is refused with NullPointerException; calling again keeps the newer module.
         */
        public Builder newTechListModule(NewTechListModule newTechListModule) {
            this.newTechListModule = Preconditions.checkNotNull(newTechListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException when either required part is missing, the module being
         * checked before the AppComponent.
         */
        public NewTechListComponent build() {
            Preconditions.checkBuilderRequirement(this.newTechListModule, NewTechListModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerNewTechListComponent(this.newTechListModule, this.appComponent);
        }
    }
}
