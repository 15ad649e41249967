/*
 * Dagger module for the edit-user screen. It hands back the constructor-supplied view and
 * constructs a new EditUserModel around the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.EditUserModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.EditUserContract;

import dagger.Module;
import dagger.Provides;

@Module
public class EditUserModule {
    /**
     * This is the only state; it is set once and returned by provideView.
     */
    private EditUserContract.IEditUserView mView;

    public EditUserModule(EditUserContract.IEditUserView iEditUserView) {
        this.mView = iEditUserView;
    }

    @Provides
    public EditUserContract.IEditUserView provideView() {
        return mView;
    }

    @Provides
    public EditUserContract.IEditUserModel privodeModel(ServiceApi serviceApi) {
        return new EditUserModel(serviceApi);
    }

}
