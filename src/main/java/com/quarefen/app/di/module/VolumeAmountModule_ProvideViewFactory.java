/*
 * Hands out the IVolumeAmountView stored in a VolumeAmountModule. Each get() returns the module's
 * field, so repeated calls yield the same instance.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.VolumeAmountContract;

import dagger.internal.Factory;

public final class VolumeAmountModule_ProvideViewFactory implements Factory<VolumeAmountContract.IVolumeAmountView> {
    private final VolumeAmountModule module;

    public VolumeAmountModule_ProvideViewFactory(VolumeAmountModule module) {
        this.module = module;
    }

    @Override
    public VolumeAmountContract.IVolumeAmountView get() {
        // The caller receives the module's own view object on every call.
        VolumeAmountContract.IVolumeAmountView view = module.provideView();
        // This triggers only if the module was built with a null view, and then on every call.
        if (view == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return view;
    }

    public static Factory<VolumeAmountContract.IVolumeAmountView> create(VolumeAmountModule module) {
        return new VolumeAmountModule_ProvideViewFactory(module);
    }
}
