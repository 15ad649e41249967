/*
 * Adapts EditUserModule.provideView to Dagger's Factory. get() routes through the static
 * provideView, which returns the module's view after a non-null check.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.EditUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditUserModule_ProvideViewFactory implements Factory<EditUserContract.IEditUserView> {
    private final EditUserModule module;

    public EditUserModule_ProvideViewFactory(EditUserModule module) {
        this.module = module;
    }

    @Override
    public EditUserContract.IEditUserView get() {
        // The same stored view comes back every time, because the module never changes it.
        return provideView(module);
    }

    public static EditUserModule_ProvideViewFactory create(EditUserModule module) {
        return new EditUserModule_ProvideViewFactory(module);
    }

    public static EditUserContract.IEditUserView provideView(EditUserModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
