/*
 * Dagger factory for the comment reply model: each get() fetches a ServiceApi from
 * apiServiceProvider and calls the module's privodeModel, so every call returns a newly built
 * CommentReplyModel.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CommentReplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentReplyModule_PrivodeModelFactory implements Factory<CommentReplyContract.ICommentReplyModel> {
  private final CommentReplyModule module;

  /**
   * Queried on every get() rather than once in the constructor.
   */
  private final Provider<ServiceApi> apiServiceProvider;

  public CommentReplyModule_PrivodeModelFactory(
      CommentReplyModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CommentReplyContract.ICommentReplyModel get() {
    return privodeModel(module, apiServiceProvider.get());
  }

  public static CommentReplyModule_PrivodeModelFactory create(
      CommentReplyModule module, Provider<ServiceApi> apiServiceProvider) {
    return new CommentReplyModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  /**
   * Also callable directly with a module and a ServiceApi; a null model from the module ends in
   * NullPointerException.
   */
  public static CommentReplyContract.ICommentReplyModel privodeModel(
      CommentReplyModule instance, ServiceApi apiService) {
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
