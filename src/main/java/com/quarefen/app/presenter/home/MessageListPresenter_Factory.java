/*
 * Supplies MessageListPresenter instances for Dagger by pairing a model provider with a view
 * provider. get() reads both providers at call time and builds a new presenter through
 * newInstance. create() only wraps the two providers, and newInstance() calls the injected
 * constructor directly for callers that already hold a model and a view.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.MessageListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  private final Provider<MessageListContract.IMessageListModel> iMessageListModelProvider;

  private final Provider<MessageListContract.IMessageListView> iMessageListViewProvider;

  public MessageListPresenter_Factory(
      Provider<MessageListContract.IMessageListModel> iMessageListModelProvider,
      Provider<MessageListContract.IMessageListView> iMessageListViewProvider) {
    this.iMessageListModelProvider = iMessageListModelProvider;
    this.iMessageListViewProvider = iMessageListViewProvider;
  }

  @Override
  public MessageListPresenter get() {
    // Each call builds a new presenter; only the two provider lookups decide whether the model and
    // view objects are shared.
    return newInstance(iMessageListModelProvider.get(), iMessageListViewProvider.get());
  }

  public static MessageListPresenter_Factory create(
      Provider<MessageListContract.IMessageListModel> iMessageListModelProvider,
      Provider<MessageListContract.IMessageListView> iMessageListViewProvider) {
    return new MessageListPresenter_Factory(iMessageListModelProvider, iMessageListViewProvider);
  }

  public static MessageListPresenter newInstance(
      MessageListContract.IMessageListModel iMessageListModel,
      MessageListContract.IMessageListView iMessageListView) {
    return new MessageListPresenter(iMessageListModel, iMessageListView);
  }
}
