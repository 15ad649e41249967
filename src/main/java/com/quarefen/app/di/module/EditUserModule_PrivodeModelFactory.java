/*
 * Turns EditUserModule.privodeModel into a Dagger Factory. get() fetches a ServiceApi from
 * apiServiceProvider, then the static privodeModel calls the module with it and rejects null.
 * Since nothing is stored between calls, each get() returns a newly built model.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.EditUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditUserModule_PrivodeModelFactory implements Factory<EditUserContract.IEditUserModel> {
    /**
     * The provider is resolved per get() call, so constructing this factory costs no ServiceApi
     * lookup.
     */
    private final Provider<ServiceApi> apiServiceProvider;
    private final EditUserModule module;

    public EditUserModule_PrivodeModelFactory(EditUserModule module, Provider<ServiceApi> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public EditUserContract.IEditUserModel get() {
        return privodeModel(this.module, this.apiServiceProvider.get());
    }

    public static EditUserModule_PrivodeModelFactory create(EditUserModule module, Provider<ServiceApi> apiServiceProvider) {
        return new EditUserModule_PrivodeModelFactory(module, apiServiceProvider);
    }

    public static EditUserContract.IEditUserModel privodeModel(EditUserModule editUserModule, ServiceApi serviceApi) {
        // A null model from the module fails here with NullPointerException.
        return Preconditions.checkNotNullFromProvides(editUserModule.privodeModel(serviceApi));
    }
}
