/*
 * Wraps ExchangeMainModule.provideView as a Dagger Factory. get() calls the static provideView,
 * which returns the module's stored view after a non-null check.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ExchangeMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeMainModule_ProvideViewFactory implements Factory<ExchangeMainContract.IExchangeMainView> {
    private final ExchangeMainModule module;

    public ExchangeMainModule_ProvideViewFactory(ExchangeMainModule module) {
        this.module = module;
    }

    @Override
    public ExchangeMainContract.IExchangeMainView get() {
        // The module holds one view for its lifetime, so every call returns that same instance.
        return provideView(module);
    }

    public static ExchangeMainModule_ProvideViewFactory create(ExchangeMainModule module) {
        return new ExchangeMainModule_ProvideViewFactory(module);
    }

    public static ExchangeMainContract.IExchangeMainView provideView(ExchangeMainModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
