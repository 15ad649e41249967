/*
 * Adapts DynamicDetailModule.provideView to Dagger's Factory interface. get() goes through the
 * static provideView, which returns the module's stored view and throws when it is null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.DynamicDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicDetailModule_ProvideViewFactory implements Factory<DynamicDetailContract.IDynamicDetailView> {
    /**
     * This holds only the module; the view is fetched from it each time get() runs.
     */
    private final DynamicDetailModule module;

    public DynamicDetailModule_ProvideViewFactory(DynamicDetailModule module) {
        this.module = module;
    }

    @Override
    public DynamicDetailContract.IDynamicDetailView get() {
        return provideView(module);
    }

    /**
     * This static entry point is equivalent to the constructor and sits alongside the static
     * provideView.
     */
    public static DynamicDetailModule_ProvideViewFactory create(DynamicDetailModule module) {
        return new DynamicDetailModule_ProvideViewFactory(module);
    }

    public static DynamicDetailContract.IDynamicDetailView provideView(DynamicDetailModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
