/*
 * Equips NewQuickFragment with a NewQuickPresenter. The model is made by NewQuickModule's
 * privodeModel from the AppComponent's API service, and the view by the module's provideView. The
 * presenter is handed to the fragment through the NewLazyBaseFragment members injector. Builder
 * has to receive the module and the AppComponent, and nothing is cached between inject calls.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.NewQuickModule;
import com.quarefen.app.di.module.NewQuickModule_PrivodeModelFactory;
import com.quarefen.app.di.module.NewQuickModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.NewQuickContract;
import com.quarefen.app.presenter.quick.NewQuickPresenter;
import com.quarefen.app.view.quick.fragment.NewQuickFragment;

import dagger.internal.Preconditions;

public final class DaggerNewQuickComponent implements NewQuickComponent {
    private final AppComponent appComponent;
    private final NewQuickModule newQuickModule;

    private DaggerNewQuickComponent(NewQuickModule newQuickModule, AppComponent appComponent) {
        this.newQuickModule = newQuickModule;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private NewQuickContract.INewQuickModel iNewQuickModel() {
        // checkNotNullFromComponent turns a null API service into a NullPointerException at this
        // point.
        return NewQuickModule_PrivodeModelFactory.privodeModel(this.newQuickModule, Preconditions.checkNotNullFromComponent(this.appComponent.getApiService()));
    }

    private NewQuickPresenter newQuickPresenter() {
        // The model argument is evaluated first, so a missing API service fails before the view is
        // requested.
        return new NewQuickPresenter(iNewQuickModel(), NewQuickModule_ProvideViewFactory.provideView(this.newQuickModule));
    }

    @Override
    public void inject(NewQuickFragment fragment) {
        injectNewQuickFragment(fragment);
    }

    private NewQuickFragment injectNewQuickFragment(NewQuickFragment instance) {
        NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, newQuickPresenter());
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private NewQuickModule newQuickModule;

        private Builder() {
        }

        /**
         * A second call replaces the module; null is refused with NullPointerException.
         */
        public Builder newQuickModule(NewQuickModule newQuickModule) {
            this.newQuickModule = Preconditions.checkNotNull(newQuickModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * build fails with IllegalStateException naming whichever required part is missing, the
         * module being checked first.
         */
        public NewQuickComponent build() {
            Preconditions.checkBuilderRequirement(this.newQuickModule, NewQuickModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerNewQuickComponent(this.newQuickModule, this.appComponent);
        }
    }
}
