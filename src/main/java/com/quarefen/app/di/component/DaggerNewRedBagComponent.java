/*
 * Attaches a NewRedBagPresenter to NewRedBagFragment. The model comes from NewRedBagModule's
 * privodeModel with the AppComponent's API service, and the view from the module's provideView.
 * The presenter is assigned through the NewBaseFragment members injector. Builder must get both
 * the module and the AppComponent, and each inject call repeats the construction.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.NewRedBagModule;
import com.quarefen.app.di.module.NewRedBagModule_PrivodeModelFactory;
import com.quarefen.app.di.module.NewRedBagModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.NewRedBagContract;
import com.quarefen.app.presenter.redbag.NewRedBagPresenter;
import com.quarefen.app.view.redbag.fragment.NewRedBagFragment;

import dagger.internal.Preconditions;

public final class DaggerNewRedBagComponent implements NewRedBagComponent {
    private final AppComponent appComponent;
    private final NewRedBagModule newRedBagModule;

    private DaggerNewRedBagComponent(NewRedBagModule newRedBagModule, AppComponent appComponent) {
        this.newRedBagModule = newRedBagModule;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private NewRedBagContract.INewRedBagModel iNewRedBagModel() {
        // Injection fails here with NullPointerException when getApiService yields null.
        return NewRedBagModule_PrivodeModelFactory.privodeModel(this.newRedBagModule, Preconditions.checkNotNullFromComponent(this.appComponent.getApiService()));
    }

    private NewRedBagPresenter newRedBagPresenter() {
        // A new presenter per call; no instance is kept by this component.
        return new NewRedBagPresenter(iNewRedBagModel(), NewRedBagModule_ProvideViewFactory.provideView(this.newRedBagModule));
    }

    @Override
    public void inject(NewRedBagFragment fragment) {
        injectNewRedBagFragment(fragment);
    }

    private NewRedBagFragment injectNewRedBagFragment(NewRedBagFragment instance) {
        NewBaseFragment_MembersInjector.injectMPresenter(instance, newRedBagPresenter());
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private NewRedBagModule newRedBagModule;

        private Builder() {
        }

        /**
         * Rejects null immediately and overwrites any module given earlier.
         */
        public Builder newRedBagModule(NewRedBagModule newRedBagModule) {
            this.newRedBagModule = Preconditions.checkNotNull(newRedBagModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * If neither part was set, the IllegalStateException names NewRedBagModule, because that
         * check comes first.
         */
        public NewRedBagComponent build() {
            Preconditions.checkBuilderRequirement(this.newRedBagModule, NewRedBagModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerNewRedBagComponent(this.newRedBagModule, this.appComponent);
        }
    }
}
