/*
 * Supplies the attention-live screen's view and model to Dagger; the view is the single instance
 * handed to the constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.AttentionLiveModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.AttentionLiveContract;

import dagger.Provides;

@dagger.Module
public class AttentionLiveModule {

    private AttentionLiveContract.IAttentionLiveView mView;

    public AttentionLiveModule(AttentionLiveContract.IAttentionLiveView mView) {
        this.mView = mView;
    }

    @Provides
    public AttentionLiveContract.IAttentionLiveView provideView(){
        return mView;
    }

    @Provides
    public AttentionLiveContract.IAttentionLiveModel provideModel(ServiceApi api){
        return new AttentionLiveModel(api);
    }
}
