/*
 * Supplies the all-reply screen's view and model to Dagger; the view is the one instance passed to
 * the constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.AllReplyModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.AllReplyContract;

import dagger.Provides;

@dagger.Module
public class AllReplyModule {
    private AllReplyContract.IAllReplyView mView;

    public AllReplyModule(AllReplyContract.IAllReplyView view) {
        this.mView = view;
    }

    @Provides
    public AllReplyContract.IAllReplyView provideView() {
        return mView;
    }

    @Provides
    public AllReplyContract.IAllReplyModel privodeModel(ServiceApi api) {
        return new AllReplyModel(api);
    }
}
