/*
 * Wraps EarlyPaperModule.provideView as a Dagger Factory. get() calls the static provideView,
 * which returns the module's single stored view or throws if it is null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.EarlyPaperContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarlyPaperModule_ProvideViewFactory implements Factory<EarlyPaperContract.IEarlyPaperView> {
    private final EarlyPaperModule module;

    public EarlyPaperModule_ProvideViewFactory(EarlyPaperModule module) {
        this.module = module;
    }

    @Override
    public EarlyPaperContract.IEarlyPaperView get() {
        // Each call re-reads the module, and the module only ever holds the view it was
        // constructed with.
        return provideView(module);
    }

    public static EarlyPaperModule_ProvideViewFactory create(EarlyPaperModule module) {
        return new EarlyPaperModule_ProvideViewFactory(module);
    }

    public static EarlyPaperContract.IEarlyPaperView provideView(EarlyPaperModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
