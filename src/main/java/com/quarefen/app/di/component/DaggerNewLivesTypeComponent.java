/*
 * Gives NewLivesTypeFragment a NewLivesTypePresenter. The model comes from the module's
 * privodeModel, fed with the AppComponent's API service, and the view comes from the same module.
 * The presenter is placed on the fragment through the NewLazyBaseFragment members injector. The
 * two final fields are set once by Builder and shared by every later injection, and each inject
 * call runs the whole chain again.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.NewLivesTypeModule;
import com.quarefen.app.di.module.NewLivesTypeModule_PrivodeModelFactory;
import com.quarefen.app.di.module.NewLivesTypeModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.NewLivesTypeContract;
import com.quarefen.app.presenter.live.NewLivesTypePresenter;
import com.quarefen.app.view.live.fragment.NewLivesTypeFragment;

import dagger.internal.Preconditions;

public final class DaggerNewLivesTypeComponent implements NewLivesTypeComponent {
    private final AppComponent appComponent;
    private final NewLivesTypeModule newLivesTypeModule;

    private DaggerNewLivesTypeComponent(NewLivesTypeModule newLivesTypeModule, AppComponent appComponent) {
        this.newLivesTypeModule = newLivesTypeModule;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private NewLivesTypeContract.INewLivesTypeModel iNewLivesTypeModel() {
        // A null API service from the AppComponent stops injection here with NullPointerException.
        return NewLivesTypeModule_PrivodeModelFactory.privodeModel(this.newLivesTypeModule, Preconditions.checkNotNullFromComponent(this.appComponent.getApiService()));
    }

    private NewLivesTypePresenter newLivesTypePresenter() {
        // A distinct presenter per call: injecting two fragments never gives them the same
        // presenter object from this method.
        return new NewLivesTypePresenter(iNewLivesTypeModel(), NewLivesTypeModule_ProvideViewFactory.provideView(this.newLivesTypeModule));
    }

    @Override
    public void inject(NewLivesTypeFragment fragment) {
        injectNewLivesTypeFragment(fragment);
    }

    private NewLivesTypeFragment injectNewLivesTypeFragment(NewLivesTypeFragment instance) {
        NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, newLivesTypePresenter());
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private NewLivesTypeModule newLivesTypeModule;

        private Builder() {
        }

        /**
         * Null throws NullPointerException immediately; a repeated call overwrites the stored
         * module.
         */
        public Builder newLivesTypeModule(NewLivesTypeModule newLivesTypeModule) {
            this.newLivesTypeModule = Preconditions.checkNotNull(newLivesTypeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * If only appComponent was set, the first check fails with IllegalStateException naming
         * NewLivesTypeModule.
         */
        public NewLivesTypeComponent build() {
            Preconditions.checkBuilderRequirement(this.newLivesTypeModule, NewLivesTypeModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerNewLivesTypeComponent(this.newLivesTypeModule, this.appComponent);
        }
    }
}
