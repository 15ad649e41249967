/*
 * Supplies the attention-tag screen's view and model to Dagger; the view is the single instance
 * passed to the constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.AttentionTagModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.AttentionTagContract;

import dagger.Provides;

@dagger.Module
public class AttentionTagModule {
    private AttentionTagContract.IAttentionTagView mView;

    public AttentionTagModule(AttentionTagContract.IAttentionTagView view) {
        this.mView = view;
    }

    @Provides
    public AttentionTagContract.IAttentionTagView provideView(){
        return mView;
    }

    @Provides
    public AttentionTagContract.IAttentionTagModel provideModel(ServiceApi api){
        return new AttentionTagModel(api);
    }
}
