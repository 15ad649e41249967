/*
 * Dagger module for the message-list screen: it keeps the view passed to its constructor and hands
 * that same instance out, while each model request builds a new MessageListModel around the
 * injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.MessageListModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MessageListContract;

import dagger.Provides;

@dagger.Module
public class MessageListModule {
    private MessageListContract.IMessageListView mView;

    public MessageListModule(MessageListContract.IMessageListView view) {
        mView = view;
    }

    @Provides
    public MessageListContract.IMessageListView provideView() {
        return mView;
    }

    @Provides
    public MessageListContract.IMessageListModel provideModel(ServiceApi api) {
        return new MessageListModel(api);
    }
}
