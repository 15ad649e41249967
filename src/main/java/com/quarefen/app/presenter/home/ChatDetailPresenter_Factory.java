/*
 * Dagger Factory that builds a ChatDetailPresenter from a provided model and view. get reads both
 * providers each time and constructs a fresh presenter. create wraps the providers, and
 * newInstance takes ready objects.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.ChatDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatDetailPresenter_Factory implements Factory<ChatDetailPresenter> {
  private final Provider<ChatDetailContract.IChatDetailModel> iChatDetailModelProvider;

  private final Provider<ChatDetailContract.IChatDetailView> iChatDetailViewProvider;

  public ChatDetailPresenter_Factory(
      Provider<ChatDetailContract.IChatDetailModel> iChatDetailModelProvider,
      Provider<ChatDetailContract.IChatDetailView> iChatDetailViewProvider) {
    this.iChatDetailModelProvider = iChatDetailModelProvider;
    this.iChatDetailViewProvider = iChatDetailViewProvider;
  }

  @Override
  public ChatDetailPresenter get() {
    // Nothing is cached: two calls to get give two presenters, each with whatever the providers
    // return at that moment.
    return newInstance(iChatDetailModelProvider.get(), iChatDetailViewProvider.get());
  }

  public static ChatDetailPresenter_Factory create(
      Provider<ChatDetailContract.IChatDetailModel> iChatDetailModelProvider,
      Provider<ChatDetailContract.IChatDetailView> iChatDetailViewProvider) {
    return new ChatDetailPresenter_Factory(iChatDetailModelProvider, iChatDetailViewProvider);
  }

  /**
   * Same construction as get, but without providers.
   */
  public static ChatDetailPresenter newInstance(
      ChatDetailContract.IChatDetailModel iChatDetailModel,
      ChatDetailContract.IChatDetailView iChatDetailView) {
    return new ChatDetailPresenter(iChatDetailModel, iChatDetailView);
  }
}
