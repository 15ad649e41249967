/*
 * Supplies the action-form screen's view and model to Dagger; the view is the one instance passed
 * to the constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ActionFormModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ActionFormContract;

import dagger.Provides;

@dagger.Module
public class ActionFormModule {

    private ActionFormContract.IActionFormView mView;

    public ActionFormModule(ActionFormContract.IActionFormView mView) {
        this.mView = mView;
    }

    @Provides
    public ActionFormContract.IActionFormView provideView(){
        return mView;
    }

    @Provides
    public ActionFormContract.IActionFormModel provideModel(ServiceApi api){
        return new ActionFormModel(api);
    }
}
