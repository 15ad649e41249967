/*
 * Dagger module for ChatDetailContract. provideView hands back the view given to the constructor,
 * and provideModel builds a new ChatDetailModel from the injected ServiceApi on each call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ChatDetailModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChatDetailContract;

import dagger.Provides;

@dagger.Module
public class ChatDetailModule {
    private ChatDetailContract.IChatDetailView mView;

    public ChatDetailModule(ChatDetailContract.IChatDetailView view) {
        mView = view;
    }

    @Provides
    public ChatDetailContract.IChatDetailView provideView() {
        return mView;
    }

    @Provides
    public ChatDetailContract.IChatDetailModel provideModel(ServiceApi api) {
        return new ChatDetailModel(api);
    }
}
