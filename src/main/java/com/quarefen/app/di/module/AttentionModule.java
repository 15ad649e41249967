/*
 * Supplies the attention screen's view and model to Dagger; the view is the one instance passed to
 * the constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.AttentionModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.AttentionContract;

import dagger.Provides;

@dagger.Module
public class AttentionModule {
    private AttentionContract.IAttentionView mView;

    public AttentionModule(AttentionContract.IAttentionView view) {
        this.mView = view;
    }

    @Provides
    public AttentionContract.IAttentionView provideView(){
        return mView;
    }

    @Provides
    public AttentionContract.IAttentionModel provideModel(ServiceApi api){
        return new AttentionModel(api);
    }
}
