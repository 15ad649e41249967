/*
 * Wires a NewExchangeDetailActivity to its presenter. The module turns the API service of the
 * parent AppComponent into the model and also supplies the view. Both go into a new
 * NewExchangeDetailPresenter, which is stored on the activity through the NewBaseActivity members
 * injector. A component can only be made through Builder, which must be given both the module and
 * the AppComponent before build. Nothing is cached, so every inject call asks the module again and
 * constructs a new presenter.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.NewExchangeDetailModule;
import com.quarefen.app.di.module.NewExchangeDetailModule_ProvideModelFactory;
import com.quarefen.app.di.module.NewExchangeDetailModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.NewExchangeDetailContract;
import com.quarefen.app.presenter.quotes.NewExchangeDetailPresenter;
import com.quarefen.app.view.quotes.activity.NewExchangeDetailActivity;

import dagger.internal.Preconditions;

public final class DaggerNewExchangeDetailComponent implements NewExchangeDetailComponent {
    /**
     * Parent component; only its getApiService is used here, once for each model request.
     */
    private final AppComponent appComponent;
    private final NewExchangeDetailModule newExchangeDetailModule;

    private DaggerNewExchangeDetailComponent(NewExchangeDetailModule newExchangeDetailModule, AppComponent appComponent) {
        this.newExchangeDetailModule = newExchangeDetailModule;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private NewExchangeDetailContract.INewExchangeDetailModel iNewExchangeDetailModel() {
        // checkNotNullFromComponent throws NullPointerException if the AppComponent hands back no
        // API service, so injection stops here rather than building a model without one.
        return NewExchangeDetailModule_ProvideModelFactory.provideModel(this.newExchangeDetailModule, Preconditions.checkNotNullFromComponent(this.appComponent.getApiService()));
    }

    private NewExchangeDetailPresenter newExchangeDetailPresenter() {
        return new NewExchangeDetailPresenter(iNewExchangeDetailModel(), NewExchangeDetailModule_ProvideViewFactory.provideView(this.newExchangeDetailModule));
    }

    @Override
    public void inject(NewExchangeDetailActivity activity) {
        injectNewExchangeDetailActivity(activity);
    }

    private NewExchangeDetailActivity injectNewExchangeDetailActivity(NewExchangeDetailActivity instance) {
        // The presenter is created at injection time, not when the component is built.
        NewBaseActivity_MembersInjector.injectMPresenter(instance, newExchangeDetailPresenter());
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private NewExchangeDetailModule newExchangeDetailModule;

        private Builder() {
        }

        public Builder newExchangeDetailModule(NewExchangeDetailModule newExchangeDetailModule) {
            this.newExchangeDetailModule = Preconditions.checkNotNull(newExchangeDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public NewExchangeDetailComponent build() {
            // Checks run in this order: if both parts are missing, the IllegalStateException names
            // the module class first, and the setters have already rejected null values.
            Preconditions.checkBuilderRequirement(this.newExchangeDetailModule, NewExchangeDetailModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerNewExchangeDetailComponent(this.newExchangeDetailModule, this.appComponent);
        }
    }
}
