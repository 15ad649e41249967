/*
 * Adapts ExchangeListModule.provideView to Dagger's Factory. get() delegates to the static
 * provideView, which fetches the module's stored view and refuses null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ExchangeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeListModule_ProvideViewFactory implements Factory<ExchangeListContract.IExchangeListView> {
    private final ExchangeListModule module;

    public ExchangeListModule_ProvideViewFactory(ExchangeListModule module) {
        this.module = module;
    }

    @Override
    public ExchangeListContract.IExchangeListView get() {
        // This re-reads the module on every call; since the module's view is set once, the result
        // is always the same object.
        return provideView(this.module);
    }

    public static ExchangeListModule_ProvideViewFactory create(ExchangeListModule module) {
        return new ExchangeListModule_ProvideViewFactory(module);
    }

    public static ExchangeListContract.IExchangeListView provideView(ExchangeListModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
