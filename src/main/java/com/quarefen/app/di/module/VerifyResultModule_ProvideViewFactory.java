/*
 * Hands out the IVerifyResultView stored in a VerifyResultModule. Each get() returns the module's
 * field, so repeated calls give the same view.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.VerifyResultContract;

import dagger.internal.Factory;

public final class VerifyResultModule_ProvideViewFactory implements Factory<VerifyResultContract.IVerifyResultView> {
    private final VerifyResultModule module;

    public VerifyResultModule_ProvideViewFactory(VerifyResultModule module) {
        this.module = module;
    }

    @Override
    public VerifyResultContract.IVerifyResultView get() {
        // The same object the module was constructed with is returned each time.
        VerifyResultContract.IVerifyResultView view = module.provideView();
        // The exception fires only if the module was given a null view, and then on every call.
        if (view == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return view;
    }

    public static Factory<VerifyResultContract.IVerifyResultView> create(VerifyResultModule module) {
        return new VerifyResultModule_ProvideViewFactory(module);
    }
}
